/*
 * Holds an invoice id, an apply-all flag and cost items; toPostParams returns GSONManager.toJson
 * of the whole object.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class EditAdditionalModel(
    val invoiceId: Int,
    val applyAll: Boolean,
    val costs: List<ItemAdditionalModel>
) {
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
