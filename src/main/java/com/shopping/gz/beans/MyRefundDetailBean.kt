/*
 * One refund's state, type, reason, amount and number as flat fields.
 */
package com.shopping.gz.beans

class MyRefundDetailBean(
    val refund_id: Int, val state: Int, val state_name: String?, val type: Int, val reason: String?, val detail: String?, val money: String?, val number: String?
)
