/*
 * Parcelable add-on item with an optional price and a mutable quantity.
 */
package com.weldelin.dabang.feature.mamitour.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddOnModel(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val price: Long? = null,
    var qty: Int? = null,
) : Parcelable {
    /**
     * The match ignores case, so "Lantai" or "LANTAI" gives true, and a null name gives false.
     */
    val isNameFloor get() = name?.lowercase() == "lantai"
    val isNameRoom get() = name?.lowercase() == "ruangan"
}
