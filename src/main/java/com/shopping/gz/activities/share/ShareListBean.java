/*
 * Response model for the promotion list: a count and a list of rows, each holding an id, name,
 * paid amount and extension text as strings.
 */
package com.shopping.gz.activities.share;

import com.shopping.gz.net.BaseData;

import java.util.List;

public class ShareListBean extends BaseData {

    public int count;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String user_name;
        public String user_pay_money;
        public String extension;
    }
}
