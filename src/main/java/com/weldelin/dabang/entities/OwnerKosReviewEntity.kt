/*
 * Review summary of one kos listing; all fields default to null, and the average rating is read
 * from the review_avg_rating key.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.google.gson.annotations.SerializedName

data class OwnerKosReviewEntity(
        val id : Int?=null,
        val roomTitle: String?=null,
        val photo: PhotoUrlEntity?=null,
        val reviewCount: Int? = null,
        @SerializedName("review_avg_rating")
        val reviewAverageRating: Float? = null
)
