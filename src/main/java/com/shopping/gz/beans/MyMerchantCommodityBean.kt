/*
 * Own-shop goods list with only a name, price and image per item.
 */
package com.shopping.gz.beans

class MyMerchantCommodityBean(val data: List<Commodity>?) {
    class Commodity(val name: String?, val price: String?, val img: String?)
}
