/*
 * Pairs a token with a userId, the same two values LoginBean.Rongtoken holds.
 */
package com.shopping.gz.beans

class RongBusBean(val token: String?, val userId: String?)
