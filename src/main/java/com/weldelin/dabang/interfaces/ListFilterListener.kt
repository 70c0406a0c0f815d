/*
 * Callbacks for a selected rent type and for a facility toggled by an id that may be null.
 */
package com.weldelin.dabang.interfaces

import com.weldelin.dabang.entities.RentTypeEntity

interface ListFilterListener {
    fun onSelectedRentType(rentTypeEntity: RentTypeEntity?)
    fun onCheckFacilityItem(facId: Int?, isChecked: Boolean)
}
