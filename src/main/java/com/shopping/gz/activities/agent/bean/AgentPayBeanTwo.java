/*
 * Response wrapper whose data carries only an order_id string, returned beside the BaseData
 * fields.
 */
package com.shopping.gz.activities.agent.bean;

import com.shopping.gz.net.BaseData;

public class AgentPayBeanTwo extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String order_id;
    }
}
