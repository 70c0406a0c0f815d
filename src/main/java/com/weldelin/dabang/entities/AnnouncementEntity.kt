/*
 * Parcelable holder of one required bbkCharging flag, which has no default value.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementEntity (
    var bbkCharging: Boolean
) : Parcelable
