/*
 * Holds an add-on's invoice link, naming and current and original amounts, all as nullable
 * strings.
 */
package com.weldelin.dabang.feature.myKos.models

data class MyKosAddOnModel(
    val id: String? = null,
    val invoiceId: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val amount: String? = null,
    val originalType: String? = null,
    val originalName: String? = null,
    val originalAmount: String? = null
) {
    /**
     * Null or non-integer text such as "15.000" yields 0 instead of throwing.
     */
    fun formattedAmount() = amount?.toIntOrNull() ?: 0
}
