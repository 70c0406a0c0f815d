package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Lets a stored binder lambda be passed where a container callback is expected, binding it on each
 * invocation.
 */
class ComponentBinder(
    private val binder: (ConstraintContainer<*>) -> Unit
): (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) = it.bind(binder)
}
