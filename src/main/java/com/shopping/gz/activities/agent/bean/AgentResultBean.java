/*
 * Response wrapper whose data holds two status strings plus a step value and its text, all as
 * strings.
 */
package com.shopping.gz.activities.agent.bean;

import com.shopping.gz.net.BaseData;

public class AgentResultBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String sh_status;
        public String status;
        public String step;
        public String step_info;
    }
}
