/*
 * Parcelable badge state: a flag plus counts of drafts and last-seen items.
 */
package com.weldelin.dabang.feature.booking.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeNotificationEntity(
    @SerializedName("badge")
    val isBadge: Boolean,
    val totalOfDraft: Int,
    val totalOfLastSeen: Int,
): Parcelable
