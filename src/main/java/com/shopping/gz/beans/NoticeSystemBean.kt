/*
 * Holds one system notice; create_time is read into createTime through @SerializedName.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

data class NoticeSystemBean(
        @SerializedName("create_time")
        val createTime: String,
        val id: Int,
        val title: String,
        val type: String
)
