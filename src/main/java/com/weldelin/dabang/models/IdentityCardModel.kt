/*
 * Holds one identity card option as nullable fields and is Parcelable. isSelected is the only var,
 * so the selection can change after construction while key, title and subtitle stay fixed.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityCardModel(
    val key: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    var isSelected: Boolean? = null
): Parcelable {
    override fun toString(): String {
        return "IdentityCardModel(key=$key, title=$title, subtitle=$subtitle, isSelected=$isSelected)"
    }
}
