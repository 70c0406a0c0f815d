/*
 * Holds seven mutable, nullable Float rating values for a review, and each one stays null unless
 * it is set.
 */
package com.weldelin.dabang.models

data class RatingDetailReviewModel(
    var clean: Float? = null,
    var happy: Float? = null,
    var pricing: Float? = null,
    var publicFacilities: Float? = null,
    var ratingAverage: Float? = null,
    var roomFacilities: Float? = null,
    var safe: Float? = null
)
