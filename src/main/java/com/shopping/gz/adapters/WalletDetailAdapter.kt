/*
 * Shows wallet history rows from WalletDetailBean, each with type, signed amount and time,
 * colouring the amount by its ar sign.
 */
package com.shopping.gz.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shopping.gz.R
import com.shopping.gz.beans.WalletDetailBean

class WalletDetailAdapter : BaseQuickAdapter<WalletDetailBean, BaseViewHolder>(R.layout.item_wallet_detail) {
    override fun convert(helper: BaseViewHolder, item: WalletDetailBean?) {
        // ar is joined in front of money as text, so ar "-" and money "12.00" display as "-12.00".
        item?.run {
            // Colour follows ar: "+" gives #333333, "-" gives #F56B6B, and any other value falls
            // to #ffffff.
            helper.setText(R.id.name, type)
                    .setText(R.id.money, ar + money)
                    .setText(R.id.time, createTime)
                    .setTextColor(R.id.money, Color.parseColor(
                            when (ar) {
                                "+" -> "#333333"
                                "-" -> "#F56B6B"
                                else -> "#ffffff"
                            }
                    ))
        }

    }

}
