package com.weldelin.dabang.lib.core.ui.foundation.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.newComponent as newComponentExtension

/**
 * MVI-style container built on **LinearLayout**.
 *
 * This abstract class provides a minimal MVI flow for custom UI components:
 *
 * - [initState] defines the default state.
 * - [bind] replaces state and triggers [render].
 * - [bind] with a patch lambda applies patch to current state then rebinds.
 * - [unbind] resets state to initial.
 * - [render] is called only after explicit [bind].
 */
abstract class LinearContainer<S>(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle), Container {

    /**
     * Evaluated in the initialiser, before subclass properties exist; initState must not read
     * them.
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
     * Replaces the current state with the given [newState]
     * and triggers a UI update via [render].
     */
    open fun bind(newState: S) {
        this.state = newState
        render(newState)
    }

    /**
     * Applies [patchState] on the current state
     * and binds the resulting state.
     */
    open fun bind(patchState: S.() -> Unit) {
        // For immutable state types the lambda cannot change anything, and render still runs with
        // the unchanged object.
        val newState = state.apply(patchState)
        bind(newState)
    }

    /**
     * Resets the internal state back to [initState]
     * without calling [render].
     */
    open fun unbind() {
        // Only the stored state is reset; the displayed UI stays as last rendered until bind is
        // called again.
        val newState = initState()
        state = newState
    }

    companion object {
        /**
         * Member form of the newComponent extension (lib/core/ui/extension/ComponentExt.kt), for
         * the callers that use it without importing the extension.
         */
        inline fun <S, reified C : LinearContainer<S>> newComponent(
            noinline component: (Context) -> C,
            itemType: Int = C::class.java.hashCode(),
            noinline state: (S.() -> Unit) = {}
        ): Component<C> = newComponentExtension(component, itemType, state)
    }
}
