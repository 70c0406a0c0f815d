package com.weldelin.dabang.lib.core.ui.foundation.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.newComponent as newComponentExtension

/**
 * MVI-style container built on **ConstraintLayout**.
 *
 * - [initState] defines the default state.
 * - [bind] replaces state and triggers [render].
 * - [bind] with a patch lambda applies patch to current state then rebinds.
 * - [unbind] resets state to initial.
 * - [render] is called only after explicit [bind]. (Not called in init)
 */
abstract class ConstraintContainer<S>(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), Container {

    /**
     * initState runs during superclass construction order, so subclasses must not depend on their
     * own uninitialised fields inside it.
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
        // apply mutates the current state object in place, so this only changes anything for
        // mutable state types; the same instance is then rebound and rendered.
        val newState = state.apply(patchState)
        bind(newState)
    }

    /**
     * Resets container to initial state without calling [render].
     */
    open fun unbind() {
        // A fresh initState call each time, so a mutable state patched earlier is not reused after
        // unbind.
        val init = initState()
        state = init
    }

    companion object {
        /**
         * Member form of the newComponent extension (lib/core/ui/extension/ComponentExt.kt), for
         * the callers that use it without importing the extension.
         */
        inline fun <S, reified C : ConstraintContainer<S>> newComponent(
            noinline component: (Context) -> C,
            itemType: Int = C::class.java.hashCode(),
            noinline state: (S.() -> Unit) = {}
        ): Component<C> = newComponentExtension(component, itemType, state)
    }
}
