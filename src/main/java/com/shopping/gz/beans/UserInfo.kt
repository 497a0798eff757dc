/*
 * Profile data: identity, account binding states, counts, order tallies and the latest logistics.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

/**
 * sex and birthday are var, so they can be updated in place. agent_sf and is_unread are plain Java
 * fields.
 */
class UserInfo(
    val img: String?, val unique_id: String?, val mobile: String?, val user_name: String?, var sex: Int, val sexStr: String?, var birthday: String?,
    val weChatBindingState: Int, val qqBindingState: Int, val collection_count: Int, val business_count: Int, val browse: Int,
    val one_order: Int, val two_order: Int, val three_order: Int, val four_order: Int, val five_order: Int, val logistics: Logistics?,
    @JvmField val agent_sf: String?, @JvmField val is_unread: String?
) {
    class Logistics(@SerializedName("img") val imgX: String?, val state: String?, val traces: List<Trace>?)
    class Trace(@SerializedName("AcceptStation") val acceptStation: String?)
}
