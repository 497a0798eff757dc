/*
 * Models the leaderboard response: img, money and title, plus the Ranking entries that
 * LeaderBoardAdapter shows.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

data class LeaderBoardBean(
        val img: String,
        val money: String,
        val ranking: List<Ranking>,
        val title: String
) {
    data class Ranking(
            @SerializedName("goods_total_price")
            val goodsTotalPrice: String,
            val ranking: Int,
            @SerializedName("user_name")
            val userName: String
    )
}
