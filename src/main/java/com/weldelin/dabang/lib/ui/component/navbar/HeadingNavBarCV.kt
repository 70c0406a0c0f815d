/*
 * Builds an app bar whose large title shrinks into a toolbar with a back arrow and a divider. The
 * init block styles the title, toolbar and divider once. When the bar sits in a CoordinatorLayout,
 * it also installs CustomAppBarLayoutBehavior. bind then applies the title and back callback from
 * State. The behavior finds the sibling scrolling view during layout and lets the bar collapse
 * only when that view's content, plus the collapse range, is taller than the view.
 */
package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvCollapsibleTitleNavbarBinding
import com.google.android.material.appbar.AppBarLayout

class HeadingNavBarCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
): AppBarLayout(context, attributeSet, defStyle) {

    internal val binding = CvCollapsibleTitleNavbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last patched values. bind mutates it in place, so fields not set in a later patch
     * keep their earlier values.
     */
    @VisibleForTesting
    var state: State = State()

    init {
        setStateListAnimator(null)
        background = null

        // A view under construction is normally not yet attached, so the listener branch is the
        // usual path. Both branches install the behavior only when the layout params are
        // CoordinatorLayout ones and no custom behavior is set yet.
        if (ViewCompat.isAttachedToWindow(this)) {
            val params = this.layoutParams as? CoordinatorLayout.LayoutParams

            // We only set the behavior if it hasn't been set already
            if (params != null && params.behavior !is CustomAppBarLayoutBehavior) {
                params.behavior = CustomAppBarLayoutBehavior(context).apply {
                    setAppBarCollapsedListener { scrollRange, isCollapsed ->
                    }
                }
            }
        } else {
            // If NOT attached, wait for the attach event
            val attachListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing itself first makes this setup run on the first attach only.
                    this@HeadingNavBarCV.removeOnAttachStateChangeListener(this)

                    // Run the behavior setup logic now that the view is attached
                    val params = this@HeadingNavBarCV.layoutParams as? CoordinatorLayout.LayoutParams
                    val appBarLayout = this@HeadingNavBarCV

                    if (params != null && params.behavior !is CustomAppBarLayoutBehavior) {
                        params.behavior = CustomAppBarLayoutBehavior(appBarLayout.context).apply {
                            setAppBarCollapsedListener { scrollRange, isCollapsed ->
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            this@HeadingNavBarCV.addOnAttachStateChangeListener(attachListener)
        }

        binding.apply {

            // The expanded title uses the Heading4 style and the collapsed one Heading6, while
            // both states are given the same color.
            val (expandedTextAppearance, collapsedTextAppearance) =
                R.style.Heading4 to R.style.Heading6

            val titleColor = ColorPalette.MINE_SHAFT
            val expandedMargin = Spacing.x16.value
            val expandedBottomMargin = Spacing.x12.value

            collapsingToolbarLayout.run {
                setExpandedTitleTextAppearance(expandedTextAppearance)
                setCollapsedTitleTextAppearance(collapsedTextAppearance)

                setExpandedTitleColor(titleColor)
                setCollapsedTitleTextColor(titleColor)

                setExpandedTitleMargin(
                    expandedMargin,
                    expandedBottomMargin,
                    expandedMargin,
                    expandedBottomMargin,
                )
            }

            toolbar.run {
                navigationIcon = this.context.getDrawableFromResId(
                    com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back
                ).run {
                    setTint(ColorPalette.TUNDORA)
                    this
                }

                navigationContentDescription = this.context.getString(R.string.back)
                setTitleMarginEnd(Spacing.x16.value)
                setTitleMarginStart(Spacing.x0.value)
                // The inset next to the back icon reuses the expanded title margin.
                contentInsetStartWithNavigation = expandedMargin
            }

            // The divider is bound with its default look: one straight line.
            toolbarDividerCV.bind {
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }

        }
    }

    /**
     * Applies patchState to the stored state, then pushes only title and onBack to the views. Each
     * call replaces the toolbar's navigation click listener.
     */
    fun bind(patchState: State.() -> Unit) {
        state.apply(patchState)

        binding.run {

            collapsingToolbarLayout.title = state.title
            toolbar.setNavigationOnClickListener {
                state.onBack?.invoke()
            }
        }
    }

    /**
     * Decides whether the bar may start collapsing from the content height of the sibling
     * scrolling view. It records offset changes in collapseOffset and canDragFlag.
     */
    class CustomAppBarLayoutBehavior(
        context: Context,
        attributeSet: AttributeSet? = null
        ): AppBarLayout.Behavior(context, attributeSet) {

        /**
         * Filled lazily by onLayoutChild with the first CoordinatorLayout child that is a
         * NestedScrollView, ScrollView or RecyclerView. It stays null when there is none.
         */
        var scrollTarget: View? = null

        private var collapsedThreshold: Int = 0
        private var collapsedListener: ((Int, Boolean) -> Unit)? = null
        private var canDragFlag: Boolean? = null
        /**
         * Last vertical offset reported by the AppBarLayout, or -1 until the first offset
         * callback.
         */
        private var collapseOffset = -1

        init {
            // Dragging the bar itself is allowed only under the same content-height test used for
            // nested scrolls.
            setDragCallback(object : DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return isContentScrollable(appBarLayout, scrollTarget)
                }
            })
        }

        /**
         * Returns true when target is not a ViewGroup (null included) or when collapseOffset is
         * positive. Otherwise it compares the content height against the target's height. Example:
         * last child bottom 800, no margin, scroll range 200 and target height 900 give 1000 >
         * 900, so true. With bottom 600 the sum is 800, so false and the bar does not start
         * collapsing.
         */
        fun isContentScrollable(abl: AppBarLayout, target: View?): Boolean {

            if (target !is ViewGroup || collapseOffset > 0) return true

            // totalScrollRange: How much the bar MOVES.
            // scrollableViewTotalHeight: The TRUE physical height of the target's contents.
            val totalScrollRange = abl.totalScrollRange // Distance AppBarLayout collapses

            val targetGroup: ViewGroup = target
            // Only the last child's bottom edge plus its bottom margin is used, so the height is
            // right only when that child is the lowest one. With no children it is 0.
            val scrollableViewTotalHeight = targetGroup.children.lastOrNull()?.let {
                it.bottom + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) // Physical scrollableView content height
            } ?: 0

            return (scrollableViewTotalHeight + totalScrollRange > targetGroup.height)
        }

        /**
         * Replaces any earlier listener. The listener receives the total scroll range and whether
         * the offset is 0.
         */
        fun setAppBarCollapsedListener(threshold: Int = 0, listener: (totalScrollRange: Int, isCollapsed: Boolean) -> Unit) {
            this.collapsedThreshold = threshold
            this.collapsedListener = listener
        }

        override fun onLayoutChild(
            parent: CoordinatorLayout,
            abl: AppBarLayout,
            layoutDirection: Int
        ): Boolean {

            if (scrollTarget == null) {
               scrollTarget = parent.children.firstOrNull {
                   it is NestedScrollView || it is ScrollView || it is RecyclerView
               }
            }
            // The tag lives on the AppBarLayout, so across layout passes only the first behavior
            // to lay out a given bar adds the offset listener.
            val isAttached = abl.getTag(com.weldelin.dabang.lib.ui.component.R.id.custom_appbar_listener_attached) == true
            if (!isAttached)  {
                abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    collapseOffset = verticalOffset
                    var lastState: Boolean = false
                    // An offset of 0 means the bar is fully expanded. canDragFlag turns false at
                    // offset 0 and true at any other offset. The listener is called, with true,
                    // only when offset 0 arrives while the flag is already false. Every other case
                    // leaves lastState equal to shouldUpdate.
                    val shouldUpdate = verticalOffset == 0

                    if (shouldUpdate && canDragFlag != false) {
                        lastState = true
                        canDragFlag = false
                    } else if (!shouldUpdate && canDragFlag != true) {
                        lastState = false
                        canDragFlag = true
                    }

                    if (shouldUpdate != lastState)
                        collapsedListener?.invoke(appBarLayout.totalScrollRange, shouldUpdate)
                })
                abl.setTag(com.weldelin.dabang.lib.ui.component.R.id.custom_appbar_listener_attached, true)
            }
            return super.onLayoutChild(parent, abl, layoutDirection)
        }

        // For scrolling containers, only start the nested scroll when their content is tall enough.
        override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int, // SCROLL_AXIS_VERTICAL, SCROLL_AXIS_NONE, etc.
            type: Int // NestedScrollType.TOUCH, NestedScrollType.NON_TOUCH
        ): Boolean {

            if ((target is NestedScrollView || target is ScrollView || target is RecyclerView)) {
                // Returning false declines the nested scroll, so the bar ignores that scroll
                // gesture.
                return isContentScrollable(child, target)
            }

            // Other targets use the default behavior
            return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        }
    }

	class State : ComponentState() {
        var title: CharSequence? = null
        var onBack: (() -> Unit)? = null
	}

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
