/*
 * Merchant page data: an id, a profile whose posters link to goods, and mutable collection fields.
 */
package com.shopping.gz.beans

class MerchantBean(val id: Int, val data: Merchant?, var collection: String?, var collection_count: Int) {
    class Merchant(val name: String?, val head_img: String?, val h5_img: String?, val business_poster: List<AD>?) {
        class AD(val goods_id: Int, val img: String?)
    }
}
