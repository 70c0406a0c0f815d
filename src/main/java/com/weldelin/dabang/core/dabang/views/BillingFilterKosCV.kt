/*
 * Shows a title and selected value, with a shimmer placeholder while loading. render copies a
 * State onto the bound views: whether selected is null picks the text layout, and viewState picks
 * placeholder or content.
 */
package com.weldelin.dabang.core.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldelin.dabang.core.databinding.ComponentBillingFilterKostBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class BillingFilterKosCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : FrameContainer<BillingFilterKosCV.State>(context, attributeSet, defStyle) {

  enum class ViewState {
    LOADING, ERROR, SUCCESS
  }

  private val binding = ComponentBillingFilterKostBinding.inflate(LayoutInflater.from(context), this)

  class State {
    var title: String? = null
    var selected: String? = null
    var actionClick: (() -> Unit)? = null
    // Starts as LOADING, so a new State renders the shimmer first.
    var viewState = ViewState.LOADING
  }

  init {
    setContainerParams(width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT)
  }

  @VisibleForTesting
  fun getSelectedText(): String = binding.selectedTextView.text.toString()

  @VisibleForTesting
  fun getTitleText(): String = binding.titleTextView.text.toString()

  @VisibleForTesting
  fun isTitleTextViewVisible() = binding.titleTextView.isVisible

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    // E.g. title "Y", selected "X": the title view shows "Y" and the selected view shows "X".
    state.selected?.run {
      binding.titleTextView.text = state.title
      binding.titleTextView.isVisible = true
      binding.selectedTextView.text = state.selected
    } ?: kotlin.run {
      binding.titleTextView.isGone = true
      binding.selectedTextView.text = state.title
    }
    when (state.viewState) {
      ViewState.LOADING -> {
        binding.loadingShimmerView.startShimmer()
        binding.loadingShimmerView.isVisible = true
        binding.contentLinearLayout.isGone = true
      }
      else -> {
        binding.loadingShimmerView.stopShimmer()
        binding.loadingShimmerView.isGone = true
        binding.contentLinearLayout.isVisible = true
        // actionClick is read at tap time, so a null callback at that moment makes the tap do
        // nothing.
        setOnClickListener {
          state.actionClick?.invoke()
        }
      }
    }
  }
}
