/*
 * Parcelable name and photo URL pair, with checks that each value is non-null and not only
 * whitespace.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckerModel(
    val name: String? = null,
    val photoUrl: String? = null,
) : Parcelable {

    fun isValidName(): Boolean {
        return !name.isNullOrBlank()
    }

    fun isValidPhotoUrl(): Boolean {
        return !photoUrl.isNullOrBlank()
    }

}
