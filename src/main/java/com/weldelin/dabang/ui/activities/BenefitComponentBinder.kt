/*
 * Wraps a function that takes a ConstraintContainer and forwards each invoke call to it, so the
 * wrapper can stand wherever that function type is expected.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class BenefitComponentBinder(
    private val binder: (@JvmSuppressWildcards ConstraintContainer<*>) -> Unit,
) : (@JvmSuppressWildcards ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        // Passes the container to the stored binder.
        binder(it)
    }
}
