/*
 * Carries a single integer state, and its values are not interpreted here.
 */
package com.shopping.gz.beans

class MyMerchantStateBean(val state: Int)
