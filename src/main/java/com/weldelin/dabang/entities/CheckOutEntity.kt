/*
 * Holds a checkout's check-in date, duration and rent count type as nullable strings, parcelable
 * so it can be passed between Android components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckOutEntity(
    var checkinDate: String? = null,
    var duration: String? = null,
    var rentCountType: String? = null,
) : Parcelable {
    override fun toString(): String {
        return "CheckOutEntity(checkinDate=$checkinDate, duration=$duration, rentCountType=$rentCountType)"
    }

}
