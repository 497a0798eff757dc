/*
 * Order list rows. Prices stay strings as received, and is_star is a @JvmField, so Java reads it
 * as a field.
 */
package com.shopping.gz.beans

class MyOrderBean(val data: List<Order>?) {
    class Order(
        val order_id: Int, val state: Int, val comment: Int, val business_name: String?, val goods_name: String?, val goods_norms: String?,
        val goods_price: String?, val goods_count: Int, val goods_img: String?, val goods_total_price: String?, @JvmField val is_star: String?
    )
}
