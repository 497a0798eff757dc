/*
 * Commodities grouped by merchant name, with each row keyed by cart_id. goods lists and row counts
 * are var and can be changed in place.
 */
package com.shopping.gz.beans

class ValidCommodityBean(val count: Int, val data: List<Merchant>?) {
    class Merchant(val business_name: String?, var goods: List<Commodity>?) {
        class Commodity(
            val cart_id: Int, @JvmField val is_star: String?, val img: String?, val name: String?,
            val norms_name: String?, val price: String?, var count: Int, val express_fee: String?
        )
    }
}
