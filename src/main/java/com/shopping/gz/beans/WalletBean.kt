/*
 * Holds the all_balance, balance and lock_balance amounts as strings.
 */
package com.shopping.gz.beans

import com.google.gson.annotations.SerializedName

data class WalletBean(
        @SerializedName("all_balance")
        val allBalance: String,
        val balance: String,
        @SerializedName("lock_balance")
        val lockBalance: String
)
