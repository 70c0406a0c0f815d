/*
 * A shared, stateless function object that calls unbind on whatever ConstraintContainer it is
 * given, and is paired with the package binder.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object RenderPackagesComponentUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
