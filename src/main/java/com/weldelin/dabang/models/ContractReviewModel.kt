/*
 * Holds a contract's start and end dates as nullable, mutable strings.
 */
package com.weldelin.dabang.models

data class ContractReviewModel(
    var endDate: String? = null,
    var startDate: String? = null
)
