/*
 * Image view that, when enabled, replaces its measured size so that width and height keep
 * aspectRatio, anchored on either the width or the height. Each setter skips unchanged values, and
 * requests a new layout only when ratio mode is on, except the enable flag itself. XML attributes
 * supply the ratio, the flag and the anchor.
 */
package com.weldelin.dabang.lib.ui.component.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.R
import kotlin.jvm.JvmOverloads

class AspectRationaleImageCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyle) {

  var aspectRatio: Float = 0f
    set(value) {
      if (field == value) return

      field = value
      if (aspectRatioEnabled) {
        requestLayout()
      }
    }

  var aspectRatioEnabled: Boolean = false
    set(value) {
      if (field == value) return

      field = value
      requestLayout()
    }

  var aspectRationale: Int = ImageSize.RATIONALE_WIDTH
    set(value) {
      if (field == value) return

      field = value
      if (aspectRatioEnabled) {
        requestLayout()
      }
    }

  var aspectSize: Int? = null
    set(value) {
      if (field == value) return

      field = value
      if (aspectRatioEnabled) {
        requestLayout()
      }
    }

  init {
    val array = context.obtainStyledAttributes(
      attributeSet,
      R.styleable.AspectRationaleImageCV,
    )

    // The default of 1f gives a square; aspectSize has no XML attribute and starts as null.
    aspectRatio = array.getFloat(R.styleable.AspectRationaleImageCV_aspectRatio, 1f)
    aspectRatioEnabled = array.getBoolean(R.styleable.AspectRationaleImageCV_aspectRatioEnabled, false)
    aspectRationale = array.getInt(R.styleable.AspectRationaleImageCV_aspectRationale, ImageSize.RATIONALE_WIDTH)
    array.recycle()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    if (!aspectRatioEnabled) {
      return
    }

    // When set, aspectSize replaces both measured sides before one side is derived from the other.
    var width = aspectSize ?: measuredWidth
    var height = aspectSize ?: measuredHeight
    if (aspectRationale == ImageSize.RATIONALE_WIDTH) {
      // For example, a width of 300 with a ratio of 1.5 gives a height of 200.
      height = (width / aspectRatio).toInt()
    } else {
      // Any anchor other than RATIONALE_WIDTH derives the width, so a height of 200 with a ratio
      // of 1.5 gives 300.
      width = (height * aspectRatio).toInt()
    }

    setMeasuredDimension(width, height)
  }

  companion object
}
