/*
 * Turns a state-patching lambda into an attach callback that binds any container with it.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class FacilityBinder(private val binder: (Any) -> Unit) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        (it as ConstraintContainer<Any>).bind(patchState = binder)
    }
}
