/*
 * Pairs a total amount with one room's details; both default to null.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize can write room because MyRoomDetailModel is Parcelable.
 */
@Parcelize
data class MyRoomModel(
    var totalAmount: Long? = null,
    var room: MyRoomDetailModel? = null
): Parcelable
