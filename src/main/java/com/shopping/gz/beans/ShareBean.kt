/*
 * Holds goods and business ids as strings, and either may be null.
 */
package com.shopping.gz.beans

class ShareBean(val goodsID: String?, val businessID: String?)
