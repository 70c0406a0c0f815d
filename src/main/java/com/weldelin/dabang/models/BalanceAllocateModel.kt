/*
 * Holds an owner's balance allocation to a property and builds a parameter map for the event named
 * in the companion object.
 */
package com.weldelin.dabang.models

class BalanceAllocateModel(
    var userId: Int? = null,
    val propertyId: Long? = null,
    val allocatedAmount: Long? = null
) {

    companion object {
        const val PREMIUM_BALANCE_ALLOCATED = "[Owner] Premium Balance Allocated"
    }

    /**
     * Null fields stay as keys with null values, and interface is always the fixed mobile label.
     */
    fun generateTrackingParams(): HashMap<String, Any?> = hashMapOf<String, Any?>().also {
            it["owner_id"] = userId
            it["property_id"] = propertyId
            it["allocated_amount"] = allocatedAmount
            it["interface"] = "mobile-android"
        }
}
