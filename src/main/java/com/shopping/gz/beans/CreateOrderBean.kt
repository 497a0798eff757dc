/*
 * Holds a created order's number and its amount as a double.
 */
package com.shopping.gz.beans

class CreateOrderBean(val order_number: String?, val money: Double)
