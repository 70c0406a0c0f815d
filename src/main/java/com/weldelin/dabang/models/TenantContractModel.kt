/*
 * Holds one contract's id, start and end date strings, its room, and a review that may be null.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity

data class TenantContractModel(
    val id: Int,
    val startDate: String,
    val endDate: String,
    val room: RoomContractModel,
    val review: RoomReviewEntity?
)
