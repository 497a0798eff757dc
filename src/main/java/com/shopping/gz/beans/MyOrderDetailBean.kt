/*
 * One order's full detail as flat fields: the goods line, totals, order number, fees and delivery
 * contact, with all money values kept as strings.
 */
package com.shopping.gz.beans

class MyOrderDetailBean(
    val id: Int, val goods_id: Int, val state: Int, val comment: Int, val goods_img: String?, val goods_name: String?, val goods_norms: String?,
    val goods_price: String?, val goods_count: Int, val goods_total_price: String?, val order_number: String?, val business_name: String?,
    val express_fee: String?, val money: String?, val user_name: String?, val mobile: String?, val address: String?
)
