/*
 * Adds uniform spacing around RecyclerView items. getItemOffsets writes the same space value to
 * chosen sides of every item's offset rect, whatever the item's position, and type selects which
 * sides.
 */
package com.weldelin.dabang.core.mamipay.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration(
  private val space: Int,
  val type: TYPE = TYPE.ALL
) : RecyclerView.ItemDecoration() {

  enum class TYPE {
    ALL, HORIZONTAL, VERTICAL
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Top is never set here. E.g. space 16 with ALL gives left, right and bottom 16.
    when (type) {
      TYPE.HORIZONTAL -> {
        outRect.apply {
          left = space
          right = space
        }
      }
      TYPE.VERTICAL -> {
        outRect.apply {
          bottom = space
        }
      }
      TYPE.ALL -> {
        outRect.apply {
          left = space
          right = space
          bottom = space
        }
      }
    }
  }
}
