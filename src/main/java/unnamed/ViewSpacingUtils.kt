package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

// Margin and padding setters that take start and end sides. A side passed as null keeps its
// current value.

fun setViewMargin(
    view: View,
    startMargin: Spacing? = null,
    topMargin: Spacing? = null,
    endMargin: Spacing? = null,
    bottomMargin: Spacing? = null,
) {
    // Margins only apply to margin-capable params, so any other params type makes this a no-op.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    startMargin?.let { params.marginStart = it.value }
    topMargin?.let { params.topMargin = it.value }
    endMargin?.let { params.marginEnd = it.value }
    bottomMargin?.let { params.bottomMargin = it.value }
    view.layoutParams = params
}

fun View.setViewPadding(
    start: Spacing? = null,
    top: Spacing? = null,
    end: Spacing? = null,
    bottom: Spacing? = null,
) {
    setPaddingRelative(
        start?.value ?: paddingStart,
        top?.value ?: paddingTop,
        end?.value ?: paddingEnd,
        bottom?.value ?: paddingBottom,
    )
}

fun View.setComponentPadding(start: Spacing? = null, end: Spacing? = null) =
    setViewPadding(start = start, end = end)

/**
 * The vertical spacing goes to both the top and the bottom.
 */
fun View.applyPadding(start: Spacing, vertical: Spacing, end: Spacing) =
    setViewPadding(start, vertical, end, vertical)
