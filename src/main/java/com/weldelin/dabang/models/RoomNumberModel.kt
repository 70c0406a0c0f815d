/*
 * Carries an optional room number as a Parcelable whose implementation Parcelize generates.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomNumberModel(
    var roomNumber: String? = null
) : Parcelable
