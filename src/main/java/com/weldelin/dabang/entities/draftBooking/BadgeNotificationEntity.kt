/*
 * Parcelable badge state with draft and last-seen counts; Gson fills isBadge from the JSON key
 * "badge".
 */
package com.weldelin.dabang.entities.draftBooking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BadgeNotificationEntity(
    @SerializedName("badge")
    val isBadge: Boolean,
    val totalOfDraft: Int,
    val totalOfLastSeen: Int
) : Parcelable
