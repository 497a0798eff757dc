/*
 * @JvmField makes download and is_unread plain public fields for Java callers.
 */
package com.shopping.gz.beans

class MyMerchantInfoBean(val id: Int, @JvmField val download: String?, val head_img: String?, val name: String?, val collection_count: Int, val goods_count: Int, @JvmField val is_unread: String?)
