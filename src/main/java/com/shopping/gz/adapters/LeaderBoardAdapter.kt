/*
 * Binds each LeaderBoardBean.Ranking to one item_leader_board row, showing user name, total goods
 * price and rank.
 */
package com.shopping.gz.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shopping.gz.R
import com.shopping.gz.beans.LeaderBoardBean

class LeaderBoardAdapter : BaseQuickAdapter<LeaderBoardBean.Ranking, BaseViewHolder>(R.layout.item_leader_board) {

    override fun convert(helper: BaseViewHolder, item: LeaderBoardBean.Ranking?) {
        item?.run {
            // A null item is skipped; ranking uses toString so the text overload of setText is
            // called rather than the Int one.
            helper.setText(R.id.name, userName)
                    .setText(R.id.money, goodsTotalPrice)
                    .setText(R.id.num, ranking.toString())
        }
    }
}
