/*
 * Models the platform share response: the two codes, the counts and tgMoney are held as strings,
 * and the Data entries go to ShareSubAdapter.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

data class PlatformShareBean(
        @SerializedName("auth_code")
        val authCode: String,
        val data: List<Data>,
        @SerializedName("down_code")
        val downCode: String,
        @SerializedName("user_count")
        val userCount: String,
        @SerializedName("tg_money")
        val tgMoney: String,
        @SerializedName("shop_count")
        val shopCount: String

) {
    /**
     * Each Data holds one user's name and amount, read from user_name and get_money.
     */
    data class Data(
            @SerializedName("get_money")
            val getMoney: String,
            @SerializedName("user_name")
            val userName: String
    )
}
