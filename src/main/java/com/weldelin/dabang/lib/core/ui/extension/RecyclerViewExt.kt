/*
 * Sets up RecyclerViews with FastItemAdapter-based adapters and their layout managers, spacing and
 * divider decorations, diff-based list updates, scroll callbacks and visibility queries. The
 * adapter helpers create an adapter only when none is attached. They add a layout manager only if
 * none is set. If an adapter is already attached, they cast and return it.
 */
package com.weldelin.dabang.lib.core.ui.extension

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.graphics.drawable.InsetDrawable
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.interfaces.ScrollStateInterface
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.commons.utils.DiffCallback
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil

/**
 * For example, with spanCount 3 and spacing 30, the columns get left/right offsets of 0/20, 10/10
 * and 20/0. Each item loses 20 in total, and every gap between neighbours is 30.
 */
fun RecyclerView.addGridSpacing(spanCount: Int, horizontal: Spacing, vertical: Spacing) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // set offsets according to the span count and its position
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            outRect.left = horizontal.value * column / spanCount
            outRect.right = horizontal.value - (horizontal.value * (column + 1)) / spanCount
            if (position >= spanCount) {
                // no top spacing on the first row
                outRect.top = vertical.value
            }
        }
    })
}

fun RecyclerView.addHorizontalDividerDecoration(
    context: Context,
    marginHorizontal: Spacing,
    excludedLines: List<Int> = emptyList()
) {
    // The insets shorten the divider by marginHorizontal on both ends. The lines in excludedLines
    // are passed to DividerItemDecorator.
    val divider =
        ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_horizontal)
            .let {
                InsetDrawable(
                    it,
                    marginHorizontal.value, 0,
                    marginHorizontal.value, 0
                )
            }
    addItemDecoration(DividerItemDecorator(divider, excludedLines))
}

/**
 * Items are matched only by identifier. Because contents always count as the same, an item whose
 * identifier survives is kept without a change notification. A null payload means there is no
 * partial rebind. If the diff throws any exception, the list is replaced outright with setNewList.
 */
fun <I : Component<*>> FastItemAdapter<I>.diffCalculateAdapter(
    newItems: List<I>?,
    detectMoves: Boolean = false
) {
    try {
        val diffCallback = object : DiffCallback<I> {
            override fun areItemsTheSame(oldItem: I, newItem: I): Boolean {
                return oldItem.identifier == newItem.identifier
            }

            override fun areContentsTheSame(oldItem: I, newItem: I): Boolean {
                return true
            }

            override fun getChangePayload(
                oldItem: I, oldItemPosition: Int, newItem: I, newItemPosition: Int
            ): Any? = null
        }
        FastAdapterDiffUtil.set(itemAdapter, newItems, diffCallback, detectMoves)
    } catch (_: Exception) {
        setNewList(newItems)
    }
}

/**
 * Turning off change animations stops the cross-fade when an item is rebound. Animators that are
 * not a SimpleItemAnimator are left alone.
 */
fun RecyclerView.disableItemAnimator() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * GridLayoutManager is covered too, because it extends LinearLayoutManager. If no item is fully
 * visible, the first partly visible item is used. With no visible item, or another kind of layout
 * manager, the result is empty. Example: fully visible items 2 to 5 give {2, 3, 4, 5}.
 */
fun RecyclerView.findAllFullyVisibleItemsPosition(): Set<Int> {
    return when (val manager = layoutManager) {
        is LinearLayoutManager -> {
            val firstFullyVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
            val lastFullyVisibleItem = manager.findLastCompletelyVisibleItemPosition()

            if (firstFullyVisibleItem > -1 && lastFullyVisibleItem > -1) {
                firstFullyVisibleItem..lastFullyVisibleItem
            } else if (firstFullyVisibleItem > -1) {
                firstFullyVisibleItem..firstFullyVisibleItem
            } else if (lastFullyVisibleItem > -1) {
                lastFullyVisibleItem..lastFullyVisibleItem
            } else {
                val firstPartiallyVisibleItem = manager.findFirstVisibleItemPosition()
                if (firstPartiallyVisibleItem > -1) {
                    firstPartiallyVisibleItem..firstPartiallyVisibleItem
                } else IntRange.EMPTY
            }
        }
        else -> IntRange.EMPTY
    }.toSet()
}

/**
 * An attached adapter must be a FastItemAdapter, or the cast throws. In that case span and context
 * are ignored.
 */
fun RecyclerView.gridLayoutAdapter(context: Context, span: Int): FastItemAdapter<Component<*>> {
    return if (adapter == null) {
        FastItemAdapter<Component<*>>().also {
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(context, span)
            }
            adapter = it
        }
    } else adapter as FastItemAdapter<Component<*>>
}

fun RecyclerView.linearLayoutAdapter(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL
): FastItemAdapter<Component<*>> {
    return if (adapter == null) {
        FastItemAdapter<Component<*>>().also {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context).apply {
                    this.orientation = orientation
                }
            }
            adapter = it
        }
    } else adapter as FastItemAdapter<Component<*>>
}

/**
 * Any exception from the lookup, or a layout manager that is not linear, gives null.
 */
fun RecyclerView.safeFindViewByPosition(position: Int): View? = try {
    (layoutManager as? LinearLayoutManager)?.findViewByPosition(position)
} catch (_: Exception) {
    null
}

fun RecyclerView.Adapter<*>?.safeGetItemViewType(position: Int): Int? = try {
    this?.getItemViewType(position)
} catch (_: Exception) {
    null
}

/**
 * onBottomTouch runs on every scroll callback while the list can no longer scroll down. It can
 * therefore fire many times for a single reach of the bottom.
 */
fun RecyclerView.scrollListener(listener: ScrollStateInterface) = run {
    val view = this
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!view.canScrollVertically(1)) {
                listener.onBottomTouch(view.id)
            }
        }
    })
}

fun RecyclerView.staggeredGridLayoutAdapter(
    span: Int,
    orientation: Int
): FastItemAdapter<Component<*>> {
    return if (adapter == null) {
        FastItemAdapter<Component<*>>().also {
            if (layoutManager == null) {
                layoutManager = StaggeredGridLayoutManager(span, orientation)
            }
            adapter = it
        }
    } else adapter as FastItemAdapter<Component<*>>
}
