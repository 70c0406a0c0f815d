/*
 * Mutable holder of a budget allocation's type, state and amount, all nullable.
 */
package com.weldelin.dabang.feature.mamiads.entities

data class BudgetAllocationEntity(
    var type : String? = null,
    var state : String? = null,
    var allocation : Long? = null
)
