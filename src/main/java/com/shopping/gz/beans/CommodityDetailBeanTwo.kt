/*
 * Goods detail response built on BaseData. The data object holds price and stock per norms, image
 * lists, parameters, the merchant and a comment summary.
 */
package com.shopping.gz.beans

import com.shopping.gz.net.BaseData

class CommodityDetailBeanTwo(val data: DataBean?) : BaseData() {
    /**
     * collection is the only var in this file, so a screen can change it after parsing; every
     * other property is read-only.
     */
    class DataBean(
        val id: Int, val business_id: Int, val errcode: Int, val goods_name: String?, val price: String?, val sales: Int, val express_fee: String?,
        @JvmField val is_star: String?, val img: List<String>?, val detail: List<String>?, val service: List<String>?, var collection: String?,
        val norms: List<Norms>?, val parameter: List<Parameter>?, val business: Business?, val comment: Comment?
    )

    class Business(val business_id: Int, val business_user_id: Int, val business_name: String?, val business_img: String?, val city: String?, val count: Int)
    class Comment(val total: Int, val praise: Int, val bad: Int, val img: Int, val user_img: String?, val user_name: String?, val comment: String?)
    class Norms(val norms_id: Int, val norms_name: String?, val price: String?, val stock: Int)
    class Parameter(val name: String?, val value: String?)
}
