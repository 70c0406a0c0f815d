/*
 * Adapts a plain callback into a binder that works on any ConstraintContainer, casting the
 * wildcard container so its bind accepts the function.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RenderPackagesComponentBinder(private val function: (Any?) -> Unit) :
    (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (it as ConstraintContainer<Any?>).bind(function)
    }
}
