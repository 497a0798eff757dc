/*
 * Response wrapper carrying agent payment details: type, area, agent id, step and money, all kept
 * as strings.
 */
package com.shopping.gz.activities.agent.bean;

import com.shopping.gz.net.BaseData;

public class AgentPayBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String agent_type;
        public String agent_area;
        public String agent_id;
        public String step;
        public String money;
    }
}
