/*
 * Function object that applies its stored S-receiver block to any container of S through the
 * container's bind.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class ComponentBinder<S>(
    private val binder: S.() -> Unit
): (ConstraintContainer<S>) -> Unit {
    override fun invoke(it: ConstraintContainer<S>) = it.bind(binder)
}
