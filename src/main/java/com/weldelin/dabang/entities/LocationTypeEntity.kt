/*
 * Holds one city with its campus and area child lists, plus two flags that start false.
 */
package com.weldelin.dabang.entities

data class LocationTypeEntity(
    var isSelected: Boolean = false,
    var city: String? = null,
    var campus: List<SubChildEntity>? = null,
    var area: List<SubChildEntity>? = null,
    var isOpen: Boolean = false
)
