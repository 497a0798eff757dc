/*
 * Collected goods, each pairing its collection id with the goods, the merchant and the comment
 * counts.
 */
package com.shopping.gz.beans

class CollectionCommodityBean(val data: List<Commodity>?) {
    class Commodity(
        val collection_id: Int, val goods_id: Int, val business_id: Int, val goods_name: String?, val price: String?, val business_name: String?,
        val comment_count: Int, val comment_Praise: Int, val img: String?
    )
}
