/*
 * Holds a user's head image and name; either may be null.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

data class RongUserInfoBean(
        @SerializedName("head_img")
        val headImg: String?,
        val name: String?
)
