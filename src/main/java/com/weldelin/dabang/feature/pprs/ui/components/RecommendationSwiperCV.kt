/*
 * Shows recommendations in a ViewPager2 swiper, with previous/next arrow buttons and a tab
 * indicator. Each render builds a new adapter from the state's list and replaces the page-change
 * callback. Only when there is more than one item does it attach a TabLayoutMediator and wire the
 * arrows; otherwise it hides the indicator area. Arrow enablement is updated from two places: the
 * arrow click handlers and the page callback, which also reports the selected page to the state.
 * The earlier mediator and callback are detached before new ones are made, so repeated renders do
 * not pile them up.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.adapter.RecommendationSwiperAdapter
import com.weldelin.dabang.feature.pprs.databinding.ComponentRecommendationSwiperBinding
import com.weldelin.dabang.feature.pprs.models.RecommendationModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.google.android.material.tabs.TabLayoutMediator

class RecommendationSwiperCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<RecommendationSwiperCV.State>(context, attributeSet, defStyle) {

    /**
     * This is assigned only in render, so reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var swiperAdapter: RecommendationSwiperAdapter
    internal var binding: ComponentRecommendationSwiperBinding
    /**
     * Kept so the next render can detach the old mediator and unregister the old callback before
     * creating new ones.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        orientation = LinearLayout.VERTICAL

        binding = ComponentRecommendationSwiperBinding.inflate(
            LayoutInflater.from(
                context
            ), this
        )

        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // A new adapter on every render picks up the current list. Item clicks are forwarded to
        // the state's listener when they happen.
        swiperAdapter = RecommendationSwiperAdapter(state.recommendationData).apply {
            setOnItemClickListener { state.onItemClickListener?.invoke(it) }
        }
        setupSwiperViewPager(state)

        // Detaching stops the previous mediator from syncing tabs to the pager before a
        // replacement is attached.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // With zero or one item there is nothing to page through, so the indicator area is hidden
        // and the arrows keep their earlier handlers.
        if (state.recommendationData.size > 1) {
            binding.indicatorView.isVisible = true
            // The empty tab configurer leaves the tabs without text, so each page gets one plain
            // indicator tab.
            tabLayoutMediator = TabLayoutMediator(
                binding.indicatorTabLayout,
                binding.productViewPager
            ) { _, _ -> }.apply { attach() }

            binding.previousIconCV.bind {
                it.imageDrawable = R.drawable.ic_arrow_back
            }
            binding.previousView.setOnClickListener {
                // Example: from page 1, going back lands on page 0, which greys out previous and
                // enables next. The page callback also fires with the new position.
                binding.productViewPager.currentItem -= 1
                updatePreviousView(binding.productViewPager.currentItem > 0)
                updateNextView(true)
            }
            binding.previousView.background = CornerBackgroundFullRounded(cornerRadius = Spacing.x64.value).apply {
                setColor(null)
                setStroke(dp(1), ColorPalette.ALTO)
            }

            binding.nextIconCV.bind {
                it.imageDrawable = R.drawable.ic_arrow_forward
            }
            binding.nextView.setOnClickListener {
                // Example with three items: from page 1, next moves to page 2, and since 2 < 2 is
                // false, the next arrow is greyed out.
                binding.productViewPager.currentItem += 1
                updatePreviousView(true)
                updateNextView(binding.productViewPager.currentItem < swiperAdapter.itemCount - 1)
            }
            binding.nextView.background = CornerBackgroundFullRounded(cornerRadius = Spacing.x64.value).apply {
                setColor(null)
                setStroke(dp(1), ColorPalette.ALTO)
            }

            // Sets the arrows for the first page: previous is inactive and next is active.
            updatePreviousView(false)
            updateNextView(state.recommendationData.size > 1)

        } else {
            binding.indicatorView.isVisible = false
        }
    }

    private fun setupSwiperViewPager(state: RecommendationSwiperCV.State) {
        binding.productViewPager.adapter = swiperAdapter
        // Without unregistering, every render would add another callback holding an older state,
        // and all of them would fire on each page change.
        pageChangeCallback?.let { binding.productViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                state.onActivePageListener?.invoke(position)
                updatePreviousView(position > 0)
                // Example with three items: position 0 disables previous and enables next, and
                // position 2 enables previous and disables next.
                updateNextView(position < state.recommendationData.size - 1)
            }
        }.also { binding.productViewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Alpha and isEnabled change together, so a greyed icon (alpha 0.5) is also disabled, and an
     * active one shows at alpha 1.0.
     */
    private fun updateNextView(isActive: Boolean) {
        binding.nextIconCV.apply {
            alpha = if (isActive) ENABLED_ALPHA else DISABLED_ALPHA
            isEnabled = isActive
        }
    }

    private fun updatePreviousView(isActive: Boolean) {
        binding.previousIconCV.apply {
            alpha = if (isActive) ENABLED_ALPHA else DISABLED_ALPHA
            isEnabled = isActive
        }
    }

    class State : ComponentState() {
        var onItemClickListener: ((Int) -> Unit)? = null
        var onActivePageListener: ((Int) -> Unit)? = null
        /**
         * Defaults to an empty list, which gives an empty adapter and a hidden indicator.
         */
        var recommendationData: ArrayList<RecommendationModel> = ArrayList()
    }

    companion object {
        /**
         * Public so that tests can check the alpha applied to the arrow icons.
         */
        @VisibleForTesting
        const val ENABLED_ALPHA = 1.0f

        @VisibleForTesting
        const val DISABLED_ALPHA = 0.5f
    }
}
