/*
 * Collected merchants: collection id, merchant id, name and head image.
 */
package com.shopping.gz.beans

class CollectionMerchantBean(val data: List<Merchant>?) {
    class Merchant(val collection_id: Int, val business_id: Int, val name: String?, val head_img: String?)
}
