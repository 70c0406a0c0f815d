/*
 * Draws a loading placeholder for search suggestions: three shimmer rows and an optional top
 * divider, stacked vertically at full width. render shows the divider only when the state asks for
 * it and binds each row. It then applies a corner radius to all three rows when one is set.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.LoadingSearchSuggestionBinding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class SearchSuggestionLoadingCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = DEFAULT_VALUE,
) : LinearContainer<SearchSuggestionLoadingCV.State>(context , attributeSet , defStyle) {

  private val binding = LoadingSearchSuggestionBinding.inflate(
    LayoutInflater.from(context) ,
    this
  )

  init {
    setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    orientation = VERTICAL
  }

  class State : ComponentState() {
    var isVisibleTopDivider: Boolean = false
    var shimmerCornerRadius: Spacing? = null
  }

  override fun initState() = State()

  override fun render(state: State) {
    with (binding) {
      // There is no else branch, so when the flag is false render leaves the divider's current
      // visibility as it is.
      if (state.isVisibleTopDivider) {
        divider.visible()
        divider.bind { }
      }

      // Each row is bound with an empty block whether or not a radius is set. The radius, if any,
      // arrives in a second bind below.
      oneLoadingCV.bind { }
      twoLoadingCV.bind { }
      threeLoadingCV.bind { }
      // A set corner radius rounds every shimmer block of the three rows.
      state.shimmerCornerRadius?.let { radius ->
        oneLoadingCV.bind { shimmerCornerRadius = radius }
        twoLoadingCV.bind { shimmerCornerRadius = radius }
        threeLoadingCV.bind { shimmerCornerRadius = radius }
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

}
