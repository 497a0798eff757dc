/*
 * Fills each item_notice_system row from a NoticeSystemBean: type goes in the name view, title in
 * content, createTime in time.
 */
package com.shopping.gz.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shopping.gz.R
import com.shopping.gz.beans.NoticeSystemBean

class NoticeSystemAdapter : BaseQuickAdapter<NoticeSystemBean, BaseViewHolder>(R.layout.item_notice_system) {

    override fun convert(helper: BaseViewHolder, item: NoticeSystemBean?) {

        // A null item leaves the row unchanged.
        item?.run {
            helper.setText(R.id.name, type)
                    .setText(R.id.content, title)
                    .setText(R.id.time, createTime)
        }

    }
}
