/*
 * Response wrapper whose data object carries a single id string beside the BaseData fields.
 */
package com.shopping.gz.activities.agent.bean;

import com.shopping.gz.net.BaseData;

public class AgentBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String id;
    }
}
