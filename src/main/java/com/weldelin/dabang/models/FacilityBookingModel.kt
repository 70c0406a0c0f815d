/*
 * Parcelable group of facilities under one nullable title; the list defaults to empty.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilityBookingModel(
        var facilityTitle: String? = null,
        var facilities: ArrayList<ItemFacilityBookingModel> = arrayListOf()
) : Parcelable
