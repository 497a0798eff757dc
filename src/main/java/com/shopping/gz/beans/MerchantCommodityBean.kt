/*
 * Merchant goods list in which each item embeds its spec options as Norms entries.
 */
package com.shopping.gz.beans

class MerchantCommodityBean(val data: List<Commodity>?) {
    class Commodity(val id: Int, val goods_name: String?, val price: String?, val img: String?, val norms: List<CommodityDetailBeanTwo.Norms>?)
}
