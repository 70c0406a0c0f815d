/*
 * Holds one invoice add-on, with every field an optional string.
 */
package com.dormelor.pay.models.billing

data class AddOnModel
constructor(
    val id: String? = null,
    val invoiceId: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val amount: String? = null,
    val originalType: String? = null,
    val originalName: String? = null,
    val originalAmount: String? = null
) {
    // Parses amount as an integer. Null, "10.5" or any non-integer text yields 0.
    fun formattedAmount(): Int {
        return amount?.toIntOrNull() ?: 0
    }
}
