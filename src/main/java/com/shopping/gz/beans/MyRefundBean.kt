/*
 * Refund list rows, each naming the goods, its spec, its price and a state label.
 */
package com.shopping.gz.beans

class MyRefundBean(val data: List<Refund>?) {
    class Refund(
        val refund_id: Int, val business_name: String?, val goods_name: String?, val goods_count: Int, val goods_norms: String?,
        val state_name: String?, val goods_price: String?, val goods_img: String?
    )
}
