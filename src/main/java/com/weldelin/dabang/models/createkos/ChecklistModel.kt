/*
 * Parcelable checklist entry pairing a required name with a selection flag; only id may be null.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChecklistModel(
    var id: Int? = null,
    var name: String,
    var isSelected: Boolean
): Parcelable
