/*
 * Extension helpers that change the layout of a Container's view: its layout params, background,
 * margins, padding, size, visibility and click listener. The symmetric margin and padding helpers
 * pass one horizontal and one vertical Spacing on as the left/right and top/bottom values. The
 * margin helper does nothing unless the view already holds MarginLayoutParams. The size helper
 * creates MarginLayoutParams when the view has none, so calling applySize first lets a later
 * margin call take effect.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.Container
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

/**
 * Returns the view's current params, or a new wrap-content MarginLayoutParams that is not attached
 * to the view, so a caller wanting it applied must assign it.
 */
internal fun Container.getOrCreateLayoutParams(): ViewGroup.LayoutParams =
    view.layoutParams ?: ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

// Setting a background can reset the padding, so the previous padding is restored afterwards.
internal fun Container.applyBackgroundKeepPadding(background: Drawable?) {
    val leftPadding = view.paddingLeft
    val rightPadding = view.paddingRight
    val topPadding = view.paddingTop
    val bottomPadding = view.paddingBottom

    view.background = background

    view.setPadding(
        leftPadding,
        topPadding,
        rightPadding,
        bottomPadding,
    )
}

internal fun Container.applySymmetricMargin(
    horizontal: Spacing,
    vertical: Spacing,
) {
    // Horizontal fills the first and third arguments and vertical the second and fourth.
    setContainerMargin(
        horizontal,
        vertical,
        horizontal,
        vertical,
    )
}

internal fun Container.applyViewMargin(
    left: Spacing,
    top: Spacing,
    right: Spacing,
    bottom: Spacing,
) {
    // Views with null params or plain LayoutParams are left unchanged, with no error.
    if (view.layoutParams !is ViewGroup.MarginLayoutParams) return

    view.setViewMargin(
        left,
        top,
        right,
        bottom,
    )
}

internal fun Container.applySymmetricPadding(
    horizontal: Spacing,
    vertical: Spacing,
) {
    setContainerPadding(
        horizontal,
        vertical,
        horizontal,
        vertical,
    )
}

internal fun Container.applyViewPadding(
    start: Spacing?,
    top: Spacing?,
    end: Spacing?,
    bottom: Spacing?,
) {
    view.setViewPadding(
        start,
        top,
        end,
        bottom,
    )
}

internal fun Container.applySize(
    width: Int?,
    height: Int?,
) {
    // A null width or height keeps the current value, so applySize(200, null) on 100x50 params
    // gives 200x50.
    if (view.layoutParams != null) {
        val newLayoutParams = view.layoutParams.apply {
            this.width = width ?: this.width
            this.height = height ?: this.height
        }

        // Assigning the params back through the setter makes the view request a new layout for the
        // mutated size.
        view.layoutParams = newLayoutParams
    } else {
        // Without params, a null width becomes MATCH_PARENT and a null height WRAP_CONTENT.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }
}

internal fun Container.applyVisibility(visibility: Int) {
    view.visibility = visibility
}

internal fun Container.applyOnClickListener(onClickListener: ((View) -> Unit)?) {
    // A null listener clears any earlier click listener.
    view.setOnClickListener(
        if (onClickListener != null) View.OnClickListener { onClickListener.invoke(it) } else null
    )
}
