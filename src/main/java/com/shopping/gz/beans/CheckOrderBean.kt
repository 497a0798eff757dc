/*
 * Carries only the success value returned by an order check.
 */
package com.shopping.gz.beans

class CheckOrderBean(val success: Int)
