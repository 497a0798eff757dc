/*
 * Response wrapper holding a list of notices, each with id, title, type, creation time and an
 * unread flag kept as a string.
 */
package com.shopping.gz.activities.news;

import com.shopping.gz.net.BaseData;

import java.util.List;

public class NewsBean extends BaseData {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        public String type;
        public String create_time;
        /**
         * NewsActivity compares this with "1" to set the visibility of each row's read marker.
         */
        public String is_unread;
    }
}
