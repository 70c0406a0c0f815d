/*
 * Body for editing a contract: duration and its unit, amount, auto-extend flag, and additional
 * costs, which default to an empty list.
 */
package com.weldelin.dabang.feature.managecontract.models

data class RequestEditContractModel constructor(
    val durationUnit: String? = null,
    val duration: Int? = null,
    val amount: Int? = null,
    val isAutoExtend: Boolean? = null,
    val additionalCosts: MutableList<RequestAdditionalCostModel> = arrayListOf()
)
