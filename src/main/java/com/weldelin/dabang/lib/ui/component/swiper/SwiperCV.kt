/*
 * A carousel view that shows a list of SwiperModel pages in a ViewPager2, with a tab indicator,
 * previous and next buttons, and optional timed auto-swipe. render applies a State: it builds a
 * new adapter, registers a page-change callback, styles the text views for the variant, and wires
 * the navigation. Each page selection binds that page's text, schedules the next auto-swipe and
 * updates whether the buttons are enabled. Auto-swipe runs as one coroutine job at a time on the
 * main dispatcher. Detaching from the window cancels that job and records it as paused, and
 * attaching again restarts it through a stored closure.
 */
package com.weldelin.dabang.lib.ui.component.swiper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowMediumFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvSwiperBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Support:
 * - Image (Image Only)
 * - Dark (Image & Text)
 * - Light (Image & Text)
 */
class SwiperCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<SwiperCV.State>(context, attributeSet, defStyle) {

    /**
     * Alpha values for the previous and next buttons: full opacity when a move in that direction
     * is possible, half opacity otherwise.
     */
    companion object {
        @VisibleForTesting
        const val ENABLED_ALPHA = 1f
        @VisibleForTesting
        const val DISABLED_ALPHA = .5f
    }

    /**
     * IMAGE hides the number, title and subtitle. The two text variants show them, with light or
     * dark styling chosen in render.
     */
    enum class Variant {
        IMAGE,
        IMAGE_TEXT_LIGHT,
        IMAGE_TEXT_DARK
    }

    /**
     * Inflated with this view as its parent, so the layout's children are attached to this
     * container.
     */
    internal val binding = CvSwiperBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaced on every render. It must be set before setupSwiperViewPager runs, which reads it.
     */
    lateinit var swiperAdapter : SwiperAdapter
    private var autoSwipeJob : Job? = null
    /**
     * Null until the first page is selected and false after that. The first page therefore skips
     * the interaction delay.
     */
    private var autoSwipeAllowed : Boolean? = null

    /**
     * Pending jobs in this scope are cancelled when the view leaves the window and auto-swipe
     * resumes when it is attached again.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set only in onDetachedFromWindow, and only when an auto-swipe job was still running. It
     * tells onAttachedToWindow to restart the countdown.
     */
    private var autoSwipePaused = false
    /**
     * Rebuilt on each page selection, so it always restarts the countdown for the current state's
     * interval. It does not reapply autoSwipeDelayInteract.
     */
    private var resumeAutoSwipe : (() -> Unit)? = null
    private var pageChangeCallback : ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator : TabLayoutMediator? = null

    init {
        setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Connects the current adapter to the pager and installs one callback that drives binding,
     * auto-swipe and button state each time a page is selected.
     */
    private fun setupSwiperViewPager(state: State) {
        binding.swiperViewPager.adapter = swiperAdapter
        // render calls this on every pass, so the earlier callback is removed before a new one
        // is added.
        pageChangeCallback?.let { binding.swiperViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                state.onActivePageListener?.invoke(position)
                val swiperModel = state.swiperModels[position]

                // Bind Model
                bindSwiperModel(swiperModel, position)

                // Swipe Countdown
                fun swipeCountdown() {
                    // A null or non-positive interval disables auto-swipe. No job is then started
                    // for this page.
                    val interval = state.autoSwipeInterval ?: return
                    if(interval > 0) {
                        if(binding.swiperViewPager.currentItem < swiperAdapter.itemCount) {
                            // Only one countdown may exist at a time, so any pending job is
                            // cancelled before a new one is launched.
                            autoSwipeJob?.cancel()
                            autoSwipeJob = scope.launch(Dispatchers.Main) {
                                delay(interval)
                                // Moves one page forward with animation. ViewPager2 clamps the
                                // target to the last index, so on the last page nothing new is
                                // selected and the chain of countdowns stops.
                                binding.swiperViewPager.setCurrentItem(
                                    binding.swiperViewPager.currentItem + 1,
                                    true
                                )
                            }
                        }
                    }
                }

                resumeAutoSwipe = { swipeCountdown() }

                // Check if can auto swipe to next slide
                if(autoSwipeAllowed == false && (state.autoSwipeInterval ?: 0) > 0) {
                    val userInteractDelay = state.autoSwipeDelayInteract
                    if(userInteractDelay != null && userInteractDelay > 0) {
                        autoSwipeJob?.cancel()
                        autoSwipeJob = scope.launch(Dispatchers.Main) {
                            delay(userInteractDelay)
                            swipeCountdown()
                        }
                    } else {
                        swipeCountdown()
                    }
                } else {
                    // Allow auto swipe for first page
                    autoSwipeAllowed = false

                    // Swipe Countdown
                    swipeCountdown()
                }

                // Bind Prev View
                binding.previousView.apply {
                    // Position 0 has no previous page, so the button is dimmed to 0.5 and
                    // disabled.
                    alpha = if(position > 0) ENABLED_ALPHA else DISABLED_ALPHA
                    isEnabled = position > 0
                }

                //Bind Next View
                binding.nextView.apply {
                    // With 3 models, position 2 fails 2 < 2, so the next button is dimmed and
                    // disabled on the last page.
                    alpha = if(position < state.swiperModels.size - 1) ENABLED_ALPHA else DISABLED_ALPHA
                    isEnabled = position < state.swiperModels.size - 1
                }
            }
        }.also { binding.swiperViewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Writes text only into views that render has already made visible. Render must therefore set
     * visibility for the variant before calling this. The shown number is one-based, so position 0
     * displays "1".
     */
    fun bindSwiperModel(model: SwiperModel, position: Int) {
        with(binding){
            if(numberTextView.visibility == VISIBLE) {
                numberTextView.text = "${position + 1}"
            }

            if(titleTextView.visibility == VISIBLE) {
                titleTextView.text = model.title
            }

            if(subtitleTextView.visibility == VISIBLE) {
                subtitleTextView.text = model.subtitle
            }

            // The image description is shown or hidden for every variant, based only on whether
            // the model has non-blank text.
            if(model.imageDescription.isNullOrBlank()) {
                imageDescription.gone()
            } else {
                imageDescription.visible()
                imageDescription.text = model.imageDescription
            }
        }
    }

    /**
     * Shows or hides the previous button, the indicator and the next button together.
     */
    fun setNavigationVisible(visible: Boolean) {
        with(binding){
            previousView.visibility = if(visible) VISIBLE else GONE
            indicatorCV.visibility = if(visible) VISIBLE else GONE
            nextView.visibility = if(visible) VISIBLE else GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a job that was cut off by detaching is resumed. The restarted countdown waits the
        // full interval again, not the time that was left.
        if(autoSwipePaused) {
            autoSwipePaused = false
            resumeAutoSwipe?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        // Read before cancel, because a cancelled job no longer reports itself as active.
        autoSwipePaused = autoSwipeJob?.isActive == true
        autoSwipeJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun initState(): State = State()

    /**
     * Can run many times with new states. Each pass rebuilds the adapter and callback, and
     * replaces the tab mediator when there is more than one page.
     */
    override fun render(state: State) {
        setComponentMargin(margin = state.componentMargin)
        setComponentPadding(padding = state.componentPadding)

        swiperAdapter = SwiperAdapter(state.swiperModels)
        swiperAdapter.setOnItemClickListener { position ->
            state.onItemClickListener?.invoke(position)
        }
        setupSwiperViewPager(state)

        // With an empty list, the text views keep their earlier visibility and nothing is bound.
        if(state.swiperModels.isNotEmpty()) {
            // Number Text View
            if(state.variant == Variant.IMAGE) {
                binding.numberTextView.gone()
            } else {
                binding.numberTextView.apply {
                    background = CornerBackgroundFullRounded(cornerRadius = Spacing.x48.value).apply {
                        setColor(ColorPalette.SPANISH)
                    }
                    visible()
                }
            }

            // Title Text View
            when(state.variant) {
                SwiperCV.Variant.IMAGE -> {
                    binding.titleTextView.gone()
                }
                SwiperCV.Variant.IMAGE_TEXT_LIGHT -> {
                    binding.titleTextView.apply {
                        setTextColor(ColorPalette.TUNDORA)
                        visible()
                    }
                }
                SwiperCV.Variant.IMAGE_TEXT_DARK -> {
                    binding.titleTextView.apply {
                        setTextColor(ColorPalette.WHITE)
                        visible()
                    }
                }
            }

            // Subtitle Text View
            when(state.variant) {
                SwiperCV.Variant.IMAGE -> {
                    binding.subtitleTextView.gone()
                }
                SwiperCV.Variant.IMAGE_TEXT_LIGHT -> {
                    binding.subtitleTextView.apply {
                        setTextColor(ColorPalette.TUNDORA)
                        visible()
                    }
                }
                SwiperCV.Variant.IMAGE_TEXT_DARK -> {
                    binding.subtitleTextView.apply {
                        setTextColor(ColorPalette.WHITE)
                        visible()
                    }
                }
            }

            // Initialize first slide data
            bindSwiperModel(state.swiperModels.first(), binding.swiperViewPager.currentItem)
        }

        // Handle Navigation
        if(state.swiperModels.size > 1) {
            setNavigationVisible(true)

            // The earlier mediator is detached so that only one mediator links the indicator to
            // the pager. The strategy leaves each tab without text or icon, so the tabs act as
            // page dots.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.indicatorCV,
                binding.swiperViewPager,
                TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
            ).also { it.attach() }

            // Previous Icon View
            binding.previousIcon.bind { }
            binding.previousView.apply {
                // Steps back one page. This goes through onPageSelected, so button state and
                // auto-swipe are updated there.
                setOnClickListener {
                    // Leftward
                    binding.swiperViewPager.setCurrentItem(
                        binding.swiperViewPager.currentItem - 1,
                        true
                    )
                }

                // The dark variant gets a solid white rounded background. The other variants use
                // the medium rounded shadow helper instead.
                when(state.variant) {
                    Variant.IMAGE_TEXT_DARK -> {
                        background = CornerBackgroundFullRounded(cornerRadius = Spacing.x48.value).apply {
                            setColor(ColorPalette.WHITE)
                        }
                    }
                    else -> {
                        shadowMediumFullRounded(
                            cornerRadius = Spacing.x48.value,
                        )
                    }
                }
            }

            // Next Icon View
            binding.nextIcon.bind { }
            binding.nextView.apply {
                setOnClickListener {
                    // Rightward
                    binding.swiperViewPager.setCurrentItem(
                        binding.swiperViewPager.currentItem + 1,
                        true
                    )
                }

                when(state.variant) {
                    Variant.IMAGE_TEXT_DARK -> {
                        background = CornerBackgroundFullRounded(cornerRadius = Spacing.x48.value).apply {
                            setColor(ColorPalette.WHITE)
                        }
                    }
                    else -> {
                        shadowMediumFullRounded(
                            cornerRadius = Spacing.x48.value,
                        )
                    }
                }
            }

            // Set Initial state
            binding.previousView.apply {
                // Matches the first page: previous starts disabled, and next starts enabled
                // because this branch has more than one model.
                alpha = DISABLED_ALPHA
                isEnabled = false
            }
            binding.nextView.apply {
                alpha = if(state.swiperModels.size > 1) ENABLED_ALPHA else DISABLED_ALPHA
                isEnabled = state.swiperModels.size > 1
            }
        } else {
            setNavigationVisible(false)
        }

        // Dark Variant
        if(state.variant == Variant.IMAGE_TEXT_DARK) {
            // Only the dark variant gets a rounded dark background and inner padding taken from
            // the state.
            background = GradientDrawable().apply {
                cornerRadius = state.backgroundCornerRadius.value.toFloat()
                setColor(ColorPalette.DARK_KNIGHT)
            }

            setContainerPadding(
                horizontal = state.horizontalPadding,
                vertical = state.verticalPadding
            )
        }
    }

    /**
     * Holds the settings that render applies. Both time values are in milliseconds.
     */
    class State : ComponentState() {
        var variant = Variant.IMAGE
        var swiperModels : List<SwiperModel> = emptyList()
        /**
         * Null or zero turns auto-swipe off.
         */
        var autoSwipeInterval : Long? = null
        /**
         * Extra wait added before the countdown on every page after the first. Null or zero means
         * no extra wait.
         */
        var autoSwipeDelayInteract : Long? = null
        var onItemClickListener : ((position: Int) -> Unit)? = null
        /**
         * Called with the selected index before that page is bound.
         */
        var onActivePageListener : ((position: Int) -> Unit)? = null

        var backgroundCornerRadius = Spacing.x24
        var verticalPadding = Spacing.x48
        var horizontalPadding = Spacing.x48
    }
}
