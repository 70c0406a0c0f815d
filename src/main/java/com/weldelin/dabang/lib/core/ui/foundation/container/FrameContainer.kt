package com.weldelin.dabang.lib.core.ui.foundation.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.newComponent as newComponentExtension

/**
 * MVI-style container built on **FrameLayout**.
 *
 * - [initState] defines the default state.
 * - [bind] replaces state and triggers [render].
 * - [bind] with a patch lambda applies patch to current state then rebinds.
 * - [unbind] resets state to initial.
 * - [render] is called only after explicit [bind]. (Not called in init)
 */
abstract class FrameContainer<S>(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle), Container {

    /**
     * Set while the view is being constructed, so initState must not rely on subclass properties
     * not yet assigned.
     */
    var state: S = initState()

    override val view: View
        get() = this

    /**
     * Returns the default/empty state for this container.
     */
    abstract fun initState(): S

    /**
     * Renders the UI based on the provided state.
     */
    abstract fun render(state: S)

    /**
     * Stores the new state and calls [render] with it.
     */
    open fun bind(newState: S) {
        state = newState
        render(newState)
    }

    /**
     * Convenience overload allowing state mutation via lambda.
     */
    open fun bind(patchState: S.() -> Unit) {
        // The patch mutates the existing state instance rather than a copy, then render runs with
        // that same object.
        val newState = state.apply(patchState)
        bind(newState)
    }

    /**
     * Resets container to initial state without calling [render].
     */
    open fun unbind() {
        // render is not called, so the view keeps showing the last bound state until the next
        // bind.
        val init = initState()
        state = init
    }

    companion object {
        /**
         * Member form of the newComponent extension (lib/core/ui/extension/ComponentExt.kt), for
         * the callers that use it without importing the extension.
         */
        inline fun <S, reified C : FrameContainer<S>> newComponent(
            noinline component: (Context) -> C,
            itemType: Int = C::class.java.hashCode(),
            noinline state: (S.() -> Unit) = {}
        ): Component<C> = newComponentExtension(component, itemType, state)
    }
}
