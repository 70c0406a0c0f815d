/*
 * Holds a label, an optional format and a string list, parceled by Parcelize; toString returns
 * only the label.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentCountTypeEntity(
    var label: String = "",
    var format: String? = null,
    val data: ArrayList<String>? = arrayListOf()
) : Parcelable {

    // Displayed by its label only
    override fun toString(): String = label
}
