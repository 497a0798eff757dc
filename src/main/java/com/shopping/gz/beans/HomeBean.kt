/*
 * Home screen data: banner slides and categories, all fields nullable.
 */
package com.shopping.gz.beans

import com.shopping.gz.utils.Url
import com.stx.xhb.androidx.entity.BaseBannerInfo

class HomeBean(val banner: List<Banner>?, val category: List<Category>?) {
    class Banner(val img: String?, val business_id: Int) : BaseBannerInfo {
        /**
         * XBanner loads Url.base plus img, so img must be a path relative to that base.
         */
        override fun getXBannerUrl(): Any = Url.base + img
        override fun getXBannerTitle(): String = ""
    }

    class Category(val id: Int, val name: String?, val img: String?)
}
