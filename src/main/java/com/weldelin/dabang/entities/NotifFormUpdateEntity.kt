/*
 * Holds room form counts and size strings in a Parcelable that can be passed between Android
 * components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every Int defaults to zero, but size has no default, so each caller must supply a list.
 */
@Parcelize
data class NotifFormUpdateEntity(
    var roomID: Int = 0,
    var roomTotal: Int = 0,
    var insideBathroom: Int = 0,
    var outsideBathroom: Int = 0,
    var withListrik: Int = 0,
    var withoutListrik: Int = 0,
    var size: ArrayList<String>,
    var minMonth: Int = 0
) : Parcelable
