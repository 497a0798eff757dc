/*
 * Merchant search hits, each with goods previews. collection and collection_count are var, so they
 * can change after parsing.
 */
package com.shopping.gz.beans

class SearchMerchantBean(val data: List<SearchMerchant>?) {
    class SearchMerchant(val business_id: Int, val business_name: String?, val release: String?, val head_img: String?, var collection: String, var collection_count: Int, val goods: List<Goods>) {
        class Goods(val price: String?, val img: String?)
    }
}
