/*
 * Shows one review photo as a fixed-size thumbnail and reports taps on it. `init` inflates the
 * binding and sets the size and margin. `render` loads `photoUrl` with `img_placeholder` as the
 * error image and points the click listener at the current `State`'s callback, which
 * `KosReviewCardCV` sets through its state binder.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.databinding.CvKosReviewPhotoBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.helpers.loadImageUrlWithError

/**
 * `defStyle` defaults to `defaultIndex`, which is 0.
 */
class KosReviewPhotoCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = defaultIndex,
) : ConstraintContainer<KosReviewPhotoCV.State>(context, attributeSet, defStyle) {

  internal lateinit var binding: CvKosReviewPhotoBinding

  init {
    binding = CvKosReviewPhotoBinding.inflate(LayoutInflater.from(context), this)

    // Size comes from the 60dp and 40dp dimension resources, whatever the image's own size.
    setContainerParams(
      resources.getDimensionPixelSize(CoreR.dimen.dabang_60dp),
      resources.getDimensionPixelSize(CoreR.dimen.dabang_40dp),
    )
    setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x8, Spacing.x0)
  }

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    binding.photoImageView.loadImageUrlWithError(
      state.photoUrl ?: "",
      R.drawable.img_placeholder,
    )
    // Replaced on every render; a null `onItemClickListener` makes the tap do nothing.
    binding.photoImageView.setOnClickListener {
      state.onItemClickListener?.invoke()
    }
  }

  companion object {
    const val defaultIndex = 0
  }

  class State(
    var photoUrl: String? = null,
    var onItemClickListener: (() -> Unit)? = null,
  )
}
