/*
 * Home list page of commodities, each carrying its merchant's id and name.
 */
package com.shopping.gz.beans

class HomeCommodityBean(val data: List<Commodity>?) {
    class Commodity(val id: Int, val business_id: Int, val goods_name: String?, val price: String?, val img: String?, val business_name: String?, val sales: Int)
}
