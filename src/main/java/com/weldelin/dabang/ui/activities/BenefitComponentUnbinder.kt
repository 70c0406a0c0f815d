/*
 * A single shared function object that calls unbind on any ConstraintContainer it receives.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object BenefitComponentUnbinder : (@JvmSuppressWildcards ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
