/*
 * One additional cost line of a contract edit, with id, name, amount and type all optional.
 */
package com.weldelin.dabang.feature.managecontract.models

data class RequestAdditionalCostModel constructor(
    val id: Int? = null,
    val name: String? = null,
    val amount: Int? = null,
    val type: String? = null
)
