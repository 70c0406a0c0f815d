/*
 * Status response carrying a list of room category entities.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.CategoriesEntity
import com.weldelin.template.network.responses.StatusResponse

data class FacilitiesRoomTypeResponse(
    var categories: ArrayList<CategoriesEntity>
) : StatusResponse() {
    /**
     * True when categories holds one or more entries; an empty list gives false.
     */
    fun isValidCategories(): Boolean {
        if (categories.isNotEmpty()) {
            return true
        }
        return false
    }
}
