/*
 * Renders a loading skeleton of three blocks from an inflated layout. Construction sets
 * full-width, wrap-content sizing and the container padding once. Each render rebinds all three
 * blocks with zero width and height and makes them visible, then applies the state's optional
 * corner radius to each of them.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.SearchSuggestionLoadingItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ItemSearchSuggestionLoadingCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<ItemSearchSuggestionLoadingCV.State>(context, attrs, defStyle) {

    companion object {
        /**
         * This is passed as the default defStyle, so callers that omit it get 0.
         */
        private const val DEFAULT_VALUE = 0
    }

    private val binding: SearchSuggestionLoadingItemBinding = SearchSuggestionLoadingItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(Spacing.x16,Spacing.x0)
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Size and visibility are rebound on every render, whatever the state holds.
     */
    override fun render(state: State) {
        binding.placeHolderLoadingView.bind {
            width = 0
            height = 0
            isVisible = true
        }
        binding.titleLoadingView.bind {
            width = 0
            height = 0
            isVisible = true
        }
        binding.subtitleLoadingView.bind {
            width = 0
            height = 0
            isVisible = true
        }
        // With a radius set, all four corners of each block are rounded by it.
        state.shimmerCornerRadius?.let { radius ->
            val corners = FloatArray(8) { radius.value.toFloat() }
            // corners holds eight copies of radius.value as a Float, so a value of 8 gives eight
            // 8f entries. A null radius skips this block, and this render then leaves cornerRadius
            // untouched.
            binding.placeHolderLoadingView.bind { cornerRadius = corners }
            binding.titleLoadingView.bind { cornerRadius = corners }
            binding.subtitleLoadingView.bind { cornerRadius = corners }
        }
    }

    /**
     * Only the shimmer corner radius can vary; null keeps the blocks square.
     */
    class State : ComponentState(){
        var shimmerCornerRadius: Spacing? = null
    }
}
