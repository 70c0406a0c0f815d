/*
 * Renders one review card with the reviewer's avatar, name and rating, an optional date, an
 * optional owner-reply link, the review text cut to a length limit, and a horizontal row of photo
 * thumbnails. `init` fixes the card's size, padding, margin and white rounded background. `render`
 * copies each `State` field into the bound views and wires the `State` click callbacks onto them.
 * Each photo becomes a `KosReviewPhotoCV` component whose binder sends the tapped `Photo` to
 * `onClickPhotoItemListener`. `setupTextReview` chooses a cutoff from the photo and reply-link
 * flags, then `setEllipsizedReview` adds a tappable "see more" style link.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.databinding.CvKosReviewCardBinding
import com.weldelin.dabang.lib.core.ui.R as ColorRes
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R as LibUIAssetR
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.dormelor.pay.helpers.addLinkText
import com.dormelor.pay.helpers.loadImageUrlWithError
import java.util.Locale

class KosReviewCardCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintContainer<KosReviewCardCV.State>(context, attributeSet, defStyle) {

  /**
   * Inflated into this container in `init` and read by every `render` and by
   * `setEllipsizedReview`.
   */
  internal lateinit var binding: CvKosReviewCardBinding

  init {
    binding = CvKosReviewCardBinding.inflate(LayoutInflater.from(context), this)

    // Width and height come from fixed dimension resources, so the card does not grow with its
    // content; long text is cut in `setupTextReview` instead.
    setContainerParams(
      resources.getDimensionPixelSize(CoreR.dimen.dabang_280dp),
      resources.getDimensionPixelSize(CoreR.dimen.dabang_208dp),
    )
    setContainerPadding(Spacing.x16, Spacing.x16)
    setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x16, Spacing.x0)

    // A 1dp `ALTO` stroke is drawn around a white large-corner background.
    background = CornerBackgroundLarge().apply {
      setColor(ColorPalette.WHITE)
      setStroke(
        1.dp(),
        ColorPalette.ALTO,
      )
    }

  }

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    // A null URL is passed as an empty string, with the avatar placeholder supplied as the error
    // image.
    binding.userProfileImageView.loadImageUrlWithError(
      state.profileImageUrl ?: "",
      com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder,
    )
    binding.userNameTextView.text = state.userName

    binding.ratingTextView.text = state.rating

    binding.reviewAtTextView.apply {
      // Hidden when the date is null, empty or whitespace-only; the text is still assigned either
      // way.
      isVisible = state.reviewAt?.isNotBlank() == true
      text = state.reviewAt
    }

    binding.seeOwnerReplyTextView.apply {
      // A null flag counts as false, the same rule `setupTextReview` uses for `seeButton`.
      isVisible = state.isVisibleSeeOwnerReply ?: false
      // The listener is replaced on every render, so a tap runs the current `State`'s callback,
      // and does nothing if that callback is null.
      setOnClickListener {
        state.onClickSeeOwnerReplyListener?.invoke()
      }
    }

    setupTextReview(state)

    // Hidden for a null or empty list; the adapter below is still given a list, which is empty in
    // that case.
    binding.reviewPhotosRecyclerView.isVisible = !state.photos.isNullOrEmpty()

    binding.reviewPhotosRecyclerView
      .linearLayoutAdapter(context, RecyclerView.HORIZONTAL)
      .setNewList(
        state.photos.orEmpty().map { photo ->
          Component<KosReviewPhotoCV>(KosReviewPhotoCV::class.java.hashCode()) { context ->
            KosReviewPhotoCV(this.context)
          }
            .onAttached { component ->
              val stateBinder: KosReviewPhotoCV.State.() -> Unit = {
                photoUrl = photo.photoUrl
                onItemClickListener = {
                  state.onClickPhotoItemListener?.invoke(photo)
                }
              }
              // Each binder captures its own `photo` and the `state` of this render, so a tap
              // reports exactly that `Photo` object.
              component.bind(stateBinder)
            }
            .onDetached { component ->
              component.unbind()
            }
        }
      )
  }

  // Cuts long reviews shorter when photos or the owner reply link take up room on the card
  private fun setupTextReview(state: State) {
    // Newlines become spaces before the length check, and a null review becomes an empty string.
    val review = state.review?.replace("\n", " ").orEmpty()
    val noPhoto = state.photos.isNullOrEmpty()
    val seeButton = state.isVisibleSeeOwnerReply ?: false

    // Limits are 55 with photos and the reply link, 95 with photos only, 135 with the link only,
    // and 150 with neither. For example, a 100-character review with photos and no link exceeds
    // 95, so it is cut to 95 characters. The same review with no photos and no link stays whole
    // because 100 ≤ 150.
    val index = when {
      review.length > 55 && !noPhoto && seeButton -> 55
      review.length > 95 && !noPhoto && !seeButton -> 95
      review.length > 135 && noPhoto && seeButton -> 135
      review.length > 150 && noPhoto && !seeButton -> 150
      else -> null
    }

    if (index != null) {
      // Each branch picks an index below `review.length`, so `substring` stays within range.
      val ellipsized = review.substring(0, index)
      setEllipsizedReview(state, ellipsized)
    } else {
      binding.reviewTextView.text = review
    }
  }

  /**
   * Fills the review view with `msg_text_ellipsis_format` applied to the cut text. `addLinkText`
   * then appends the `action_in_full` string, lowercased with the default locale, in tundora and
   * lato bold. Tapping that link invokes `onClickSeeMoreListener`.
   */
  fun setEllipsizedReview(state: State, ellipsized: String) {
    binding.reviewTextView.apply {
      text =
        context.getString(R.string.msg_text_ellipsis_format, ellipsized)
      addLinkText(
        context.getString(
          CoreR.string.action_in_full
        ).lowercase(Locale.getDefault()),
        ColorRes.color.tundora,
        true,
        ResourcesCompat.getFont(
          context,
          LibUIAssetR.font.lato_bold
        ),
      ) {
        state.onClickSeeMoreListener?.invoke()
      }
    }
  }

  companion object

  /**
   * Every field is a nullable var with a default, so `initState` can return an empty instance;
   * `render` treats null text as blank and null flags as false.
   */
  class State(
    var profileImageUrl: String? = null,
    var userName: String? = null,
    var reviewAt: String? = null,
    var review: String? = null,
    var rating: String? = null,
    var isVisibleSeeOwnerReply: Boolean? = null,
    var photos: List<Photo>? = null,
    var onClickSeeMoreListener: (() -> Unit)? = null,
    var onClickPhotoItemListener: ((Photo) -> Unit)? = null,
    var onClickSeeOwnerReplyListener: (() -> Unit)? = null,
  )

  /**
   * One photo entry; `render` uses only `photoUrl` for the thumbnail, and the whole object is
   * passed back to `onClickPhotoItemListener`.
   */
  class Photo(
    var photoId: Int? = null,
    var photoUrl: String? = null,
  )
}
