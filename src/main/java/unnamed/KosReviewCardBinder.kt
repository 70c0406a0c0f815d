/*
 * Copies one room review into a KosReviewCardCV state and wires the card's clicks to the room
 * detail activity. Text, rating, relative time and medium-size photo URLs are set directly. The
 * see-more and owner-reply clicks both call detailReviews(). A photo click opens the gallery
 * carousel with every review photo, marking the tapped one as selected.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.enums.GalleryVisitedEntryPointEnum
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity
import com.weldelin.dabang.views.components.KosReviewCardCV

public class KosReviewCardBinder(
  public val review: RoomReviewEntity,
  public val activity: RoomDetailActivity
) : (KosReviewCardCV.State) -> Unit {
  public override operator fun invoke(state: KosReviewCardCV.State) {
    state.profileImageUrl = review.userPhotoProfileUrl
    state.userName = review.name
    // Relative time since the review's unix creation time, resolved with the activity as context.
    state.reviewAt = DateHelper.getTimeDifference(activity, review.timeCreatedUnix)
    state.review = review.content
    state.rating = review.rating
    // The owner reply is only visible when it has text and is marked as shown
    val reply = review.replyOwner?.reply
    state.isVisibleSeeOwnerReply = reply != null && !reply.isBlank() && review.replyOwner?.isShow == true

    // Stays null when the review has no photos, rather than becoming an empty list.
    state.photos = review.photo?.map { response ->
      val photo = KosReviewCardCV.Photo()
      photo.photoId = response.photoId
      photo.photoUrl = response.photoUrl.medium
      photo
    }

    state.onClickSeeMoreListener = { activity.detailReviews() }
    state.onClickPhotoItemListener = { photo ->
      val cards = ArrayList<CardEntity>()
      val photoCards = review.photo?.mapIndexed { index, response ->
        val cardEntity = CardEntity("", response.photoUrl)
        // Marks the tapped photo by id; a null photo leaves no card selected.
        if (photo != null && response.photoId == photo.photoId) {
          cardEntity.isSelected = true
        }
        cardEntity.index = index
        cardEntity
      } ?: ArrayList()
      cards.addAll(photoCards)
      activity.startActivity(
        PhotoGalleryCarouselActivity.newIntent(activity, cards, GalleryVisitedEntryPointEnum.OVERVIEW_REVIEW)
      )
    }
    state.onClickSeeOwnerReplyListener = { activity.detailReviews() }
  }
}
