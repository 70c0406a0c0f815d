/*
 * Fills the room-detail rating section and sets up the review button. Each of the six rating
 * categories gets a bar value from getReviewValue and a text label from roundToDigits. The button
 * shows the property's review count and opens reviews through a click listener.
 */
package com.weldelin.dabang

import com.weldelin.dabang.core.extensions.roundToDigits
import com.weldelin.dabang.helper.extensions.getReviewValue
import unnamed.RoomDetailClickListener

internal class BindRatingsAndReviewCount(
    private val activity: RoomDetailActivity,
) {

    suspend operator fun invoke() {
        // When allRating is null only the rating rows are skipped; the review button is still
        // configured.
        activity.propertyEntity.allRating?.let { rating ->
            val roomTagBinding = activity.roomTagBinding ?: return

            with(roomTagBinding) {
                cleanlinessRatingBar.rating = rating.clean.getReviewValue()
                cleanlinessRatingTextView.text = rating.clean.roundToDigits().toString()
                securityRatingBar.rating = rating.safe.getReviewValue()
                securityRatingTextView.text = rating.safe.roundToDigits().toString()
                roomFacilityRatingBar.rating = rating.roomFacilities.getReviewValue()
                roomFacilityRatingTextView.text = rating.roomFacilities.roundToDigits().toString()
                comfortRatingBar.rating = rating.happy.getReviewValue()
                comfortRatingTextView.text = rating.happy.roundToDigits().toString()
                rateRatingBar.rating = rating.pricing.getReviewValue()
                rateRatingTextView.text = rating.pricing.roundToDigits().toString()
                generalFacilityRatingBar.rating = rating.publicFacilities.getReviewValue()
                generalFacilityRatingTextView.text =
                    rating.publicFacilities.roundToDigits().toString()
            }
        }

        // The safe calls leave the button untouched if the binding or button is null. The label
        // formats reviewCount into the see-all-reviews string.
        activity.roomTagBinding?.detailReviewButton?.let { detailReviewButton ->
            detailReviewButton.text = activity.getString(
                R.string.action_see_all_reviews_format,
                activity.propertyEntity.reviewCount
            )
            detailReviewButton.setOnClickListener(
                RoomDetailClickListener(
                    activity,
                    16
                )
            )
        }
    }
}
