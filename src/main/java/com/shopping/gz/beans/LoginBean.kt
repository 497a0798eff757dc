/*
 * Login reply with tokens; the nested JSON token is renamed tokenX through @SerializedName.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

class LoginBean(val token: String?, val rongtoken: Rongtoken?, val openid: String?, val access_token: String?) {
    class Rongtoken(@SerializedName("token") val tokenX: String?, val userId: String?)
}
