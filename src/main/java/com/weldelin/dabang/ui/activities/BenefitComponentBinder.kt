package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class BenefitComponentBinder(
    private val binder: (@JvmSuppressWildcards ConstraintContainer<*>) -> Unit,
) : (@JvmSuppressWildcards ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        // Passes the stored binder to the container's own bind.
        it.bind(binder)
    }
}
