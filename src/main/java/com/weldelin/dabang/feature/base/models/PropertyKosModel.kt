/*
 * Parcelable data class carrying a property summary between Android components, with every field
 * nullable and defaulting to null.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyKosModel (
    var id: Int? = null,
    var name: String? = null,
    var typeCount: Int? = null,
    var totalAvailableRoom: Int? = null
): Parcelable
