/*
 * Describes one drop-down item as a parcelable value; every field is nullable and defaults to
 * null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropDownEntity (
    var id: Int? = null,
    var rightIcon: Int? = null,
    var name: String? = null,
    var leftIcon: Int? = null,
    var isActive: Boolean? = null
) : Parcelable
