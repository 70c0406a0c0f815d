/*
 * Vertical header container whose content comes entirely from the inflated layout. Its state is
 * the bare ComponentState. Render only applies that state's margin and padding, so rendering never
 * changes the header's text or views.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiads.databinding.ComponentHeaderVisitorBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

class HeaderVisitorCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) :
  LinearContainer<ComponentState>(context, attributeSet, defStyle) {

  /**
   * Assigned in init before any render, so outside code can rely on it being set.
   */
  internal var binding: ComponentHeaderVisitorBinding

  init {
    binding = ComponentHeaderVisitorBinding.inflate(LayoutInflater.from(context), this)
    setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)
    // Children of the inflated layout are stacked top to bottom.
    orientation = VERTICAL
  }

  override fun initState(): ComponentState{
    return ComponentState()
  }

  /**
   * Only spacing is applied here; the header's children keep whatever the layout gives them.
   */
  override fun render(state: ComponentState) {
    setComponentMargin(state.componentMargin)
    setComponentPadding(state.componentPadding)

  }
}
