package com.weldelin.dabang.lib.core.ui.foundation.container

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import unnamed.applyBackgroundKeepPadding
import unnamed.applyOnClickListener
import unnamed.applySize
import unnamed.applySymmetricMargin
import unnamed.applySymmetricPadding
import unnamed.applyViewMargin
import unnamed.applyViewPadding
import unnamed.applyVisibility
import unnamed.getOrCreateLayoutParams

/**
 * Common surface of the MVI containers: sizing, spacing, background and click handling applied to
 * the container's own [view]. Spacing arguments run left, top, right, bottom; a null padding side
 * keeps the current value.
 */
interface Container {

    val view: View

    val containerParams: ViewGroup.LayoutParams
        get() = getOrCreateLayoutParams()

    /**
     * A null width or height keeps the current one.
     */
    fun setContainerParams(width: Int? = null, height: Int? = null) = applySize(width, height)

    fun setContainerVisibility(visibility: Int) = applyVisibility(visibility)

    fun setOnClickListener(onClick: ((View) -> Unit)?) = applyOnClickListener(onClick)

    fun setContainerMargin(left: Spacing, top: Spacing, right: Spacing, bottom: Spacing) =
        applyViewMargin(left, top, right, bottom)

    fun setContainerMargin(horizontal: Spacing, vertical: Spacing) =
        applySymmetricMargin(horizontal, vertical)

    fun setContainerPadding(
        left: Spacing? = null,
        top: Spacing? = null,
        right: Spacing? = null,
        bottom: Spacing? = null
    ) = applyViewPadding(left, top, right, bottom)

    fun setContainerPadding(horizontal: Spacing, vertical: Spacing) =
        applySymmetricPadding(horizontal, vertical)

    fun setContainerBackground(drawable: Drawable?) = applyBackgroundKeepPadding(drawable)
}
