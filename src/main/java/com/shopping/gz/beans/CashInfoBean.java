/*
 * Extends BaseData with a data object holding zfb_account and zfb_name.
 */
package com.shopping.gz.beans;

public class CashInfoBean extends com.shopping.gz.net.BaseData {
    public DataBean data;

    public static class DataBean {
        public String zfb_account;
        public String zfb_name;
    }
}
