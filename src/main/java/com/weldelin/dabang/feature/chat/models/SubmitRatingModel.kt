/*
 * Holds a rating entry; both scores start at 1, and attendance starts at false.
 */
package com.weldelin.dabang.feature.chat.models

data class SubmitRatingModel(
    var isAttended: Boolean = false,
    var listingAccuracy: Int = 1,
    var listingAccuracyDetail: String? = null,
    var interestInBooking: Int = 1,
)
