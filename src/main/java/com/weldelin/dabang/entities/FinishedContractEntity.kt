/*
 * Plain holder of a contract id, reason text, ended date and nullable reasonId.
 */
package com.weldelin.dabang.entities

data class FinishedContractEntity(
        var contractId: Int = 0,
        var reason: String = "",
        var endedDate: String = "",
        var reasonId: Int? = null
)
