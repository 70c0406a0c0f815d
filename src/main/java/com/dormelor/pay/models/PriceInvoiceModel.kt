/*
 * Holds one invoice cost line and serializes itself to a JSON string for posting.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.gson.annotations.SerializedName

class PriceInvoiceModel() {
    var costType: String? = null
    var costTitle: String = ""
    var costValue: Int = 0
    /**
     * Serialized and parsed under the JSON key "id" instead of the property name.
     */
    @SerializedName("id")
    var fieldId: Int? = null
    var sortOrtder: String? = null
    var invoiceId: Int? = null

    companion object {
        const val TYPE_OTHER = "other"
    }

    fun toPostParam(): String {
        return GSONManager.toJson(this)
    }
}
