/*
 * Shows each PlatformShareBean.Data entry as one item_sub row with its user name and amount.
 */
package com.shopping.gz.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shopping.gz.R
import com.shopping.gz.beans.PlatformShareBean

class ShareSubAdapter : BaseQuickAdapter<PlatformShareBean.Data, BaseViewHolder>(R.layout.item_sub) {

    override fun convert(helper: BaseViewHolder, item: PlatformShareBean.Data?) {
        item?.run {
            // getMoney is the bean's String property, not a getter call, so it is shown as
            // received.
            helper.setText(R.id.name, userName)
                    .setText(R.id.money, getMoney)
        }

    }

}
