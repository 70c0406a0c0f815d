/*
 * Parcelable record of one additional cost; every field is nullable and defaults to null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalCostEntity (
    var id: Int? = null,
    var costTitle: String? = null,
    var costValue: Long? = null,
    var costType: String? = null,
    var sortOrder: Int? = null
) : Parcelable
