/*
 * Frame container that holds one AspectRationaleImageCV and uses Glide to load an illustration
 * asset or a drawable resource into it. render picks the asset, applies padding, margin and scale
 * type, then sizes the child either with fixed layout params or by turning on its aspect-ratio
 * measuring, depending on imageSize.type. unbind clears the child's drawable before running the
 * base unbind.
 */
package com.weldelin.dabang.lib.ui.component.image

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.jvm.JvmOverloads

class IllustrationCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameContainer<IllustrationCV.State>(context, attributeSet, defStyle) {

  @VisibleForTesting
  val aspectRatioImageCV = AspectRationaleImageCV(context)

  /**
   * Read-only alias for the same child view.
   */
  val ratioImageCV: AspectRationaleImageCV get() = aspectRatioImageCV

  class State : ComponentState() {
    var illustration: Illustration? = null
    @DrawableRes var imageDrawable: Int? = null
    var imageSize: ImageSize = ImageSize()
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
  }

  init {
    layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
      gravity = Gravity.CENTER
    }
    addView(aspectRatioImageCV)
  }

  override fun unbind() {
    aspectRatioImageCV.setImageDrawable(null)
    super.unbind()
  }

  override fun initState() = State()

  override fun render(state: State) {
    // Without an illustration or a drawable nothing is applied, not even padding or margin.
    val asset: Any = state.illustration?.asset ?: state.imageDrawable ?: return

    setComponentPadding(state.componentPadding)
    setComponentMargin(state.componentMargin)
    aspectRatioImageCV.scaleType = state.scaleType

    when (state.imageSize.type) {
      // Both of these size types use the image size as fixed layout params
      0, 1 -> {
        // Turning ratio mode off lets the fixed width and height stand as they are measured.
        aspectRatioImageCV.aspectRatioEnabled = false
        aspectRatioImageCV.layoutParams = FrameLayout.LayoutParams(
          state.imageSize.width,
          state.imageSize.height,
        )
        aspectRatioImageCV.requestLayout()
      }

      ImageSize.RATIONALE_HEIGHT, ImageSize.RATIONALE_WIDTH -> {
        // The anchored side becomes aspectSize; for example, RATIONALE_WIDTH with a width of 300
        // fixes the width at 300 and derives the height from the ratio.
        aspectRatioImageCV.aspectSize = if (state.imageSize.type.equals(
            ImageSize.RATIONALE_WIDTH,
          )
        ) {
          state.imageSize.width
        } else {
          state.imageSize.height
        }
        // Because ratio mode is enabled before the ratio and anchor are set, each of those two
        // setters also requests a layout when its value changes.
        aspectRatioImageCV.aspectRatioEnabled = true
        aspectRatioImageCV.aspectRatio = state.imageSize.aspectRatio
        aspectRatioImageCV.aspectRationale = state.imageSize.type
      }

      else -> Unit
    }

    // Glide loads the illustration asset if there is one, otherwise the drawable resource id, into
    // the child after it has been sized.
    Glide
      .with(this)
      .load(asset)
      .into(aspectRatioImageCV)
  }
}
