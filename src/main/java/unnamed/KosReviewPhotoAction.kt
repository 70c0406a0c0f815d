/*
 * Serves as one callback class with two modes, chosen by which public constructor is called. Mode
 * 0 fills a review card's state from a RoomReviewEntity. Mode 1 answers a photo tap by opening the
 * gallery carousel. While binding, mode 0 installs a mode 1 instance as the card's photo click
 * listener, so the same review and activity carry over from binding to click.
 */
package unnamed

import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.enums.GalleryVisitedEntryPointEnum
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity
import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity
import com.weldelin.dabang.views.components.KosReviewCV

internal class KosReviewPhotoAction private constructor(
    private val type: Int,
    private val activity: KosReviewDetailActivity,
    private val review: RoomReviewEntity,
) : Function1<Any?, Unit> {

    /**
     * Putting the review first selects mode 0, which binds the card.
     */
    constructor(review: RoomReviewEntity, activity: KosReviewDetailActivity) : this(0, activity, review)

    /**
     * Putting the activity first selects mode 1, which handles a photo click.
     */
    constructor(activity: KosReviewDetailActivity, review: RoomReviewEntity) : this(1, activity, review)

    // 0 binds the review card, anything else opens the photo gallery for a clicked photo.
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val state = o as KosReviewCV.State
                state.containerMarginBottom =
                    if (review.replyOwner?.reply.isNullOrBlank()) Spacing.x42 else Spacing.x0
                state.profileImageUrl = review.userPhotoProfileUrl
                state.userName = review.name
                state.reviewOTA = review.reviewOTA
                state.reviewAt = DateHelper.getTimeDifference(activity, review.timeCreatedUnix)
                state.review = review.content
                state.rating = review.rating
                // A null photo list leaves photos null, not empty.
                state.photos = review.photo?.map {
                    KosReviewCV.Photo().apply {
                        photoId = it.photoId
                        photoUrl = it.photoUrl.medium
                    }
                }

                state.onClickPhotoItemListener = KosReviewPhotoAction(activity, review)
            }

            else -> {
                // Because the cast allows null, a null argument still opens the carousel, just
                // with no card selected.
                val photo = o as KosReviewCV.Photo?
                val carouselCardList = ArrayList<CardEntity>().apply {
                    val photos = review.photo?.mapIndexed { index, photoResponse ->
                        CardEntity("", photoResponse.photoUrl).apply {
                            // Every card whose photoId matches the tapped one is marked selected,
                            // and index keeps its list position. For example, tapping the second
                            // photo selects index 1.
                            photo?.photoId?.let { pId ->
                                if (photoResponse.photoId == pId) {
                                    isSelected = true
                                }
                            }

                            this.index = index
                        }
                    }.orEmpty()

                    addAll(photos)
                }
                activity.startActivity(
                    PhotoGalleryCarouselActivity.newIntent(
                        activity,
                        carouselCardList,
                        GalleryVisitedEntryPointEnum.DETAIL_REVIEW
                    )
                )
            }
        }
    }
}
