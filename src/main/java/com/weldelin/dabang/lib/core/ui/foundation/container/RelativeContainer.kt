/*
 * Base view for RelativeLayout-based components that hold a typed state object and redraw from it.
 * A subclass supplies the starting state through initState and draws it through render. bind
 * stores a new or patched state and then renders it, while unbind only resets the stored state.
 * The Container calls are forwarded to shared view extension helpers, and the companion wraps a
 * subclass factory into a Component.
 */
package com.weldelin.dabang.lib.core.ui.foundation.container

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.newComponent as newComponentExtension

abstract class RelativeContainer<S : Any>(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle), Container {

    /**
     * Set while the RelativeLayout superclass is still being constructed, so a subclass's
     * initState runs before that subclass's own properties are assigned and must not read them.
     */
    var state: S = initState()

    open fun bind(newState: S) {
        state = newState
        render(newState)
    }

    /**
     * Applies the patch to the current state object in place and then renders that same object, so
     * a patch only has an effect when S has mutable members.
     */
    open fun bind(patchState: S.() -> Unit) {
        state.patchState()
        bind(state)
    }

    /**
     * Resets state without calling render, so the view keeps showing the old state until the next
     * bind.
     */
    open fun unbind() {
        state = initState()
    }

    override val containerParams: ViewGroup.LayoutParams
        get() = getOrCreateLayoutParams()

    override fun setContainerParams(width: Int?, height: Int?) = applySize(width, height)

    override fun setContainerVisibility(visibility: Int) = applyVisibility(visibility)

    override fun setOnClickListener(onClick: ((View) -> Unit)?) = applyOnClickListener(onClick)

    override fun setContainerMargin(top: Spacing, right: Spacing, bottom: Spacing, left: Spacing) =
        applyViewMargin(top, right, bottom, left)

    override fun setContainerMargin(horizontal: Spacing, vertical: Spacing) =
        applySymmetricMargin(horizontal, vertical)

    override fun setContainerPadding(top: Spacing?, right: Spacing?, bottom: Spacing?, left: Spacing?) =
        applyViewPadding(top, right, bottom, left)

    override fun setContainerPadding(horizontal: Spacing, vertical: Spacing) =
        applySymmetricPadding(horizontal, vertical)

    override fun setContainerBackground(drawable: Drawable?) = applyBackgroundKeepPadding(drawable)

    override val view: View
        get() = this

    abstract fun render(state: S)

    abstract fun initState(): S

    companion object {
        /**
         * Member form of the newComponent extension (lib/core/ui/extension/ComponentExt.kt), for
         * the callers that use it without importing the extension.
         */
        inline fun <S : Any, reified C : RelativeContainer<S>> newComponent(
            noinline component: (Context) -> C,
            itemType: Int = C::class.java.hashCode(),
            noinline state: (S.() -> Unit) = {}
        ): Component<C> = newComponentExtension(component, itemType, state)
    }
}
