/*
 * Parcelable data class for one additional price entry, whose title and value are required, and
 * which can turn itself into JSON.
 */
package com.dormelor.pay.models

import android.os.Parcelable

import com.weldelin.dabang.lib.core.network.utils.GSONManager

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalPriceModel (
    var id: Int? = null,

    var groupId: Int? = null,

    var fieldId: Int? = null,

    var fieldTitle: String,

    var fieldValue: Int,

    var sortOrder: Int? = null
): Parcelable {
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
