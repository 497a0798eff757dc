/*
 * Holds one nullable url string.
 */
package com.shopping.gz.beans

class UpLoadFileBean(val url: String?)
