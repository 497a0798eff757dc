/*
 * Response wrapper whose data holds reward and apply_agent strings beside the BaseData fields.
 */
package com.shopping.gz.activities.agent.bean;

import com.shopping.gz.net.BaseData;

public class AgentWebBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String reward;
        public String apply_agent;
    }
}
