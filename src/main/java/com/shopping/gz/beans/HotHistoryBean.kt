/*
 * A nullable list of entries, each holding one content string.
 */
package com.shopping.gz.beans

class HotHistoryBean(val data: List<HotHistory>?) {
    class HotHistory(val content: String?)
}
