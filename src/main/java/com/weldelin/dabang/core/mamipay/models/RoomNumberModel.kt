/*
 * Parcelable room entry whose available and disable flags map from those JSON keys through Gson,
 * with derived labels and an enabled check; the companion builds the id -1 placeholder entry.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomNumberModel(
        val id: Int,
        val name: String,
        val floor: String,
        var isChecked: Boolean,
        var isSelectedBefore: Boolean? = null,
        @SerializedName("available")
        val isAvailable: Boolean = false,
        @SerializedName("disable")
        val isDisable: Boolean = true,
        val isGoldPlus: Boolean? = false
) : Parcelable {
    /**
     * Maps the placeholder id -1 to null, so callers get no room id for it.
     */
    val currentId: Int?
        get() = if (id == -1) {
            null
        } else {
            id
        }

    /**
     * A blank floor is dropped, so name "A1" with floor " " gives just "A1".
     */
    val roomNumberText: String
        get() = if (floor.isNotBlank()) {
            "$name $floor"
        } else {
            name
        }
    /**
     * Unlike roomNumberText, this joins name and floor even when floor is blank.
     */
    val unitFullName: String
        get() = "$name $floor"

    /**
     * Needs both flags to agree; the defaults (available false, disable true) leave a room
     * disabled.
     */
    val isRoomEnabled: Boolean
        get() = isAvailable && !isDisable

    companion object {
        const val ID_SELECT_ON_LOCATION = -1
        /**
         * Sets available and not disabled, so isRoomEnabled is true while currentId is null.
         */
        fun getSelectOnLocationModel(): RoomNumberModel =
                RoomNumberModel(
                        ID_SELECT_ON_LOCATION,
                        "Pilih",
                        " di tempat",
                        isChecked = false,
                        isSelectedBefore = null,
                        isAvailable = true,
                        isDisable = false,
                )
    }
}
