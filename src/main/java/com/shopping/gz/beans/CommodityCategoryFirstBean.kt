/*
 * Goods list with the same fields as CategorySecondCommodityBean, with is_star again a Java field.
 */
package com.shopping.gz.beans

class CommodityCategoryFirstBean(val data: List<Commodity>?) {
    class Commodity(val goods_id: Int, val goods_name: String?, val price: String?, val payment: Int, @JvmField val is_star: String?, val img: String?)
}
