/*
 * Parcelable name and photo URL pair whose checks treat null, empty or whitespace-only values as
 * invalid.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckerModel (
    val name: String? = null,
    val photoUrl: String? = null,
) : Parcelable {
    fun isValidName(): Boolean {
        return this.name.isNullOrBlank().not()
    }

    fun isValidPhotoUrl(): Boolean {
        return this.photoUrl.isNullOrBlank().not()
    }
}
