/*
 * Holds one room entry with its photo, and reports whether it carries a usable floor value.
 */
package com.weldelin.dabang.models

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class RoomContractModel(val id: Int,
                            val name: String,
                            val areaLabel: String,
                            val type: String,
                            val availableRoom: Int,
                            val number: String?,
                            val floor: String?,
                            val photo: PhotoUrlEntity) {

    val currentFloor: String?
        @VisibleForTesting get() = floor

    /**
     * True only when floor is non-null and holds a non-whitespace character, so null, "" and "  "
     * all give false.
     */
    fun isValidFloor(): Boolean {
        return floor.isNullOrBlank().not()
    }

}
