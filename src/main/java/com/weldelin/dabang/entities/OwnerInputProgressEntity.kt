/*
 * Parcelable form progress in which only onStep can change, while stepTotal and roomTypeId stay
 * fixed.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerInputProgressEntity(
    var onStep: Int,
    val stepTotal: Int,
    val roomTypeId: Int
): Parcelable {

}
