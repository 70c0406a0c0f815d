/*
 * Parcelable id and name pair for a city area; both default to empty strings rather than null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CityAreaEntity(
    var id: String = "",
    var name: String = ""
) : Parcelable {
    override fun toString(): String {
        return "CityAreaEntity(id=$id, name=$name)"
    }
}
