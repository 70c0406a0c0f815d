/*
 * Wraps a state function as a container binder whose patch passes its receiver to that function on
 * each bind.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MainFragmentFooterBinder(private val binder: (Any?) -> Any?) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        (container as ConstraintContainer<Any>).bind(patchState = { binder(this) })
    }
}
