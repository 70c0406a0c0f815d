/*
 * Sends a property impression for each related-listing row that is fully visible in
 * RoomDetailActivity, at most once per adapter position. Positions already in the view model's
 * seen set are skipped, and each position tracked here is added to that set afterwards.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.myKos.enums.RentBookingType
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.models.PropertyImpressionModel
import com.weldelin.dabang.trackers.PropertyTracker

suspend fun RoomDetailActivity.trackCompletelyVisible(item: CompletelyVisibleItemModel) {
    // The range is inclusive, so first 2 and last 4 checks positions 2, 3 and 4.
    for (i in item.first..item.last) {
        val model = this.kosRelatedAdapter?.getItem(i)

        if (model != null &&
            !(this.viewModel).kosRecommendationSeenPositions.contains(
                i
            )
        ) {
            val property = model.getTag(
                PropertyEntity::class
            )

            PropertyTracker
                .trackPropertyImpression(
                    PropertyImpressionModel.fromPropertyEntity(
                        this,
                        property
                    ).apply {
                        // Falls back to the subdistrict when the area label is null or empty.
                        propertyArea = if (!property?.areaLabel.isNullOrEmpty()) property?.areaLabel else property?.subdistrict
                        filterRentPeriode = RentBookingType.MONTHLY.localText
                        redirectionSource = RedirectionSourceEnum.PROPERTY_RECOMMENDATION.source
                        // The ranking is one-based, so position 0 is reported as rank 1.
                        // Pagination is set to 1 here.
                        propertyRanking = i + 1
                        pagination = 1
                    })

            this.viewModel.kosRecommendationSeenPositions.add(i)
        }
    }
}
