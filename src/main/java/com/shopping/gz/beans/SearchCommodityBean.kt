/*
 * One search hit with goods, merchant and comment counts, plus is_star exposed as a Java field.
 */
package com.shopping.gz.beans

class SearchCommodityBean(val goods_id: Int, val business_id: Int, val goods_name: String?, val price: String?, val business_name: String?, val comment_count: Int, val comment_Praise: Int, @JvmField val is_star: String?, val img: String?)
