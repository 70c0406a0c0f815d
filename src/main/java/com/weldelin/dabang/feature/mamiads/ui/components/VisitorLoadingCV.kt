/*
 * Shows a placeholder row for a visitor while data loads, with the same full-width, content-height
 * sizing as the visitor row. It keeps no data of its own: render only applies margin and padding
 * from a plain ComponentState. The avatar placeholder gets its rounded grey background once, at
 * construction.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiads.databinding.ComponentVisitorLoadingBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class VisitorLoadingCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintContainer<ComponentState>(context, attributeSet, defStyle) {

  internal var binding = ComponentVisitorLoadingBinding.inflate(LayoutInflater.from(context), this)

  init {
    setContainerParams(
      width = LayoutParams.MATCH_PARENT,
      height = LayoutParams.WRAP_CONTENT,
    )

    // Eight radii, one x and one y value for each of the four corners, all set to Spacing.x20, so
    // every corner is rounded alike.
    binding.avatarLoadingView.setBackgroundShapeDrawable(
      radii = FloatArray(8) { Spacing.x20.value.toFloat() },
      color = ColorPalette.WILD_SAND,
    )
  }

  override fun initState() = ComponentState()

  override fun render(state: ComponentState) {
    setComponentMargin(state.componentMargin)
    setComponentPadding(state.componentPadding)
  }
}
