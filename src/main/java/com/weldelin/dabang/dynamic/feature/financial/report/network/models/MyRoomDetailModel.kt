/*
 * Describes one room's details; every field is nullable and defaults to null, so a partial payload
 * still builds.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor's properties.
 */
@Parcelize
data class MyRoomDetailModel(
    var id: Int? = null,
    var name: String? = null,
    var address: String? = null,
    var gender: String? = null,
    var roomAvailable: Int? = null,
    var priceMonthly: Long? = null,
    var image: String? = null
): Parcelable
