/*
 * Holds a mutable id string; companion flags are plain vals, not const.
 */
package com.weldelin.dabang.entities

data class AgentEntity(
    var id: String
) {
    companion object {
        val FLAG_ADD = "0"
        val FLAG_REMOVE= "1"
    }
}
