/*
 * Address list response. Address is Serializable so it can travel in intent extras, and the JSON
 * key "default" maps to defaultX.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressBean(val data: List<Address>?) {
    class Address(
        val id: Int, val province: String?, val city: String?, val area: String?, val address: String?, val user_name: String?, val mobile: String?,
        @SerializedName("default") val defaultX: Int
    ) : Serializable
}
