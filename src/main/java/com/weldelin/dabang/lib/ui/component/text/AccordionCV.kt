/*
 * Shows a titled section whose extra content collapses and expands when the arrow icon is tapped.
 * render rebuilds the view from State: it hides the content, styles the title, binds the arrow and
 * its click listener, loads the optional content into the adapter, and shows or hides the divider.
 * The click listener flips isExpandView, runs the matching height animation and arrow rotation,
 * then reports the new value through onStateChanged. After layout, the title and arrow get touch
 * areas widened to the minimum target size.
 */
package com.weldelin.dabang.lib.ui.component.text

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.databinding.CvAccordionBinding
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.ArrowIconBinder

class AccordionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS,
) : ConstraintContainer<AccordionCV.State>(
    context,
    attributeSet,
    defStyle
) {

    /**
     * The click listener reads and flips this flag to choose which animation runs next.
     */
    @VisibleForTesting
    var isExpandView = false
    internal val binding = CvAccordionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Built on first use and bound to the expanded container as a linear list; it holds the single
     * expanded component or nothing.
     */
    private val adapter: FastItemAdapter<Component<*>> by lazy {
        binding.accordionExpandedView.linearLayoutAdapter(context)
    }

    override fun initState(): State = State()

    override fun render(state: AccordionCV.State) {
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)

        // Each render starts collapsed; only animateVisibleDescription makes the content visible
        // again.
        binding.accordionExpandedView.visibility = View.GONE

        binding.accordionArrowImage.bind(ArrowIconBinder(this))

        setTitleStyle(state)

        setupTitleView(state)

        val list = mutableListOf<Component<*>>()

        // A null expandedView leaves the list empty, so the adapter is cleared.
        state.expandedView?.apply(list::add)

        adapter.setNewList(list)

        // A null value keeps the container's current nested-scrolling setting.
        state.isNestedScrolling?.also {
            binding.accordionExpandedView.isNestedScrollingEnabled = it
        }

        // Deferred until after layout so the hit rects used by expandTouchDelegate have real
        // sizes.
        binding.accordionExpandedView.post {
            binding.accordionTitle.expandTouchDelegate()
            binding.accordionArrowImage.expandTouchDelegate()
        }

        setupDivider(state)
    }

    private fun setTitleStyle(state: State) {
        // A larger TitleSize maps to a lower-numbered Title style, so LARGE gives Title2.
        binding.accordionTitle.bind {
            textStyle =
                when (state.titleSize) {
                    TitleSize.EXTRA_SMALL -> R.style.Title5
                    TitleSize.SMALL -> R.style.Title4
                    TitleSize.MEDIUM -> R.style.Title3
                    TitleSize.LARGE -> R.style.Title2
                }
        }
    }

    private fun setupDivider(state: State) {
        if (state.isBottomDividerVisible) {
            binding.customAccordionDivider.visible()
            binding.customAccordionDivider.bind(AccordionDividerBinder)
        } else {
            binding.customAccordionDivider.gone()
        }
    }

    private fun setupTitleView(state: State) {
        binding.accordionTitle.bind {
            text = state.title
            textColor = ColorPalette.MINE_SHAFT
        }

        binding.accordionArrowImage.bind {
            it.imageDrawable = state.rightIcon.imageDrawable
            it.imageSize = state.rightIcon.imageSize

            // onStateChanged receives the new value right after the animation starts, not when it
            // ends.
            setOnClickListener {
                if (isExpandView) {
                    isExpandView = false
                    animateGoneDescription()
                } else {
                    isExpandView = true
                    animateVisibleDescription()
                }

                state.onStateChanged?.invoke(isExpandView)
            }
        }
    }

    @VisibleForTesting
    fun animateGoneDescription(): ViewPropertyAnimator {
        // Shrinks linearly from the current height over 250ms: at 400px, half-way through gives
        // 400 - 200 = 200px, and the last frame hides the view instead.
        val initialHeight = binding.accordionExpandedView.measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                transformation: Transformation
            ) {
                if (interpolatedTime == 1f) {
                    binding.accordionExpandedView.gone()
                } else {
                    binding.accordionExpandedView.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    binding.accordionExpandedView.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }

        animation.duration = 250L
        binding.accordionExpandedView.startAnimation(animation)

        // Rotates the arrow back to 0 degrees; the animator is returned so callers can inspect it.
        return binding.accordionArrowImage.animate().rotation(0f)
    }

    @VisibleForTesting
    fun animateVisibleDescription(): ViewPropertyAnimator {
        // Measure the full content height before growing the view from 1px to it
        val widthSpec = MeasureSpec.makeMeasureSpec(
            (binding.accordionExpandedView.parent as View).width,
            MeasureSpec.EXACTLY
        )
        // An UNSPECIFIED height spec lets the content report its natural height at the parent's
        // exact width.
        val heightSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        binding.accordionExpandedView.measure(widthSpec, heightSpec)
        val initialHeight = binding.accordionExpandedView.measuredHeight
        binding.accordionExpandedView.layoutParams.height = 1
        binding.accordionExpandedView.visible()
        // About one millisecond per dp of height: 300px at density 2 gives 150ms.
        val duration = (initialHeight / context.resources.displayMetrics.density).toLong()
        binding.accordionExpandedView.apply {
            // Fades in over the same duration while the height grows.
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(null)
        }
        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The last frame switches to WRAP_CONTENT so later content changes resize the view
                // normally.
                binding.accordionExpandedView.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (initialHeight * interpolatedTime).toInt()
                binding.accordionExpandedView.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = duration
        binding.accordionExpandedView.startAnimation(animation)

        // Turns the arrow to the configured angle; with the default 180 the down chevron points
        // up.
        return binding.accordionArrowImage.animate().rotation(state.rightIconRotationDegree)
    }

    enum class TitleSize {
        EXTRA_SMALL,
        SMALL,
        MEDIUM,
        LARGE
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * render reads these fields to rebuild the view.
     */
    class State : ComponentState() {
        var title: String? = null
        var expandedView: Component<*>? = null
        /**
         * The arrow's click listener calls this with the value isExpandView has just taken, never
         * null.
         */
        var onStateChanged: ((isExpandedView: Boolean?) -> Unit)? = null
        var isNestedScrolling: Boolean? = null
        var rightIcon = ImageHolder.State().apply {
            imageDrawable = BasicIcon.CHEVRON_DOWN
            imageSize = IconSize.MEDIUM
        }
        var rightIconRotationDegree: Float = 180f
        var titleSize: TitleSize = TitleSize.LARGE
        var isBottomDividerVisible: Boolean = true
    }

}

/**
 * Widens the view's touch area to at least the 48dp minimum target, centred on the view. Needs
 * the view laid out and attached to a parent.
 */
private fun View.expandTouchDelegate() {
    // Without a View parent there is nowhere to install the delegate, so nothing changes.
    val parentView = parent as? View ?: return
    val minSize = (MIN_TOUCH_TARGET_DP * resources.displayMetrics.density).toInt()
    val rect = Rect()
    getHitRect(rect)
    // Negative insets enlarge the rect: a 48px-wide view at density 2 gets a minSize of 96, so it
    // grows by 24px on each side. A view that is already larger keeps its size because the inset
    // is clamped at 0.
    rect.inset(
        -((minSize - rect.width()) / 2).coerceAtLeast(0),
        -((minSize - rect.height()) / 2).coerceAtLeast(0)
    )
    // Replaces any touch delegate the parent already had.
    parentView.touchDelegate = TouchDelegate(rect, this)
}

private const val MIN_TOUCH_TARGET_DP = 48
