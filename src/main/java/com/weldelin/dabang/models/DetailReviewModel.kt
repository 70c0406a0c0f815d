/*
 * Holds one review's data; every field is a nullable var defaulting to null, so an instance can be
 * built empty and filled in later.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.core.dabang.entities.MediaEntity

data class DetailReviewModel(
    var content: String? = null,
    var contract: ContractReviewModel? = null,
    var createdAt: String? = null,
    var id: Int? = null,
    var isAnonim: Boolean? = null,
    var photo: List<MediaEntity>? = null,
    var ratingDetails: RatingDetailReviewModel? = null,
    var room: RoomDetailReviewModel? = null,
    var status: String? = null,
    var user: UserContractModel? = null
)
