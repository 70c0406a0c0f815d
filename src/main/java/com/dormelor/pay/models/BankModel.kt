/*
 * Data class that pairs a key string with a bank name, with equality based on both.
 */
package com.dormelor.pay.models

data class BankModel (
    val key: String,
    val bankName: String
)
