/*
 * ImageHolder whose image width and height come from a drawableSize kept in its own State
 * subclass, and which ignores padding requests from the holder.
 */
package com.weldelin.dabang.lib.ui.component.icon

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import kotlin.jvm.JvmOverloads

class CustomIconCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : ImageHolder(context, attributeSet, defStyle) {

  class State : ImageHolder.State() {
    var drawableSize: Size = Size(0, 0)
  }

  /**
   * The cast holds because initState creates this State type.
   */
  private val componentState: State get() = state as State

  override fun getImageWidth(state: ImageHolder.State): Int {
    return componentState.drawableSize.width
  }

  override fun getImageHeight(state: ImageHolder.State): Int {
    return componentState.drawableSize.height
  }

  override fun initState() = State()

  override fun setImageHolderPadding(value: Int) = Unit
}
