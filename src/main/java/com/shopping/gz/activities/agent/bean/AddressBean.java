/*
 * Holds a three-level region tree from a BaseData response: top-level entries hold child entries,
 * which hold a further child list, and every node carries id, region_name and parent_id. Only the
 * top level can feed a picker directly.
 */
package com.shopping.gz.activities.agent.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.shopping.gz.net.BaseData;

import java.util.List;

public class AddressBean extends BaseData {

    public List<DataBean> data;

    public static class DataBean implements IPickerViewData {
        public String id;
        public String region_name;
        public String parent_id;
        public List<ChildrenListBeanX> childrenList;

        @Override
        public String getPickerViewText() {
            return region_name;
        }

        public static class ChildrenListBeanX {
            public String id;
            public String region_name;
            public String parent_id;
            public List<ChildrenListBean> childrenList;

            public static class ChildrenListBean {
                public String id;
                public String region_name;
                public String parent_id;
            }
        }
    }
}
