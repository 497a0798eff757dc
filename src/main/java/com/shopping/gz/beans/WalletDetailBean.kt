/*
 * Gson model for one wallet entry; JSON create_time maps to createTime.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

data class WalletDetailBean(
    val ar: String,
    @SerializedName("create_time")
    val createTime: String,
    val money: String,
    val type: String
)
