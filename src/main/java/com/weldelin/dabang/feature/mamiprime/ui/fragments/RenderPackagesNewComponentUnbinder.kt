/*
 * A single shared function that releases a container by calling its unbind.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object RenderPackagesNewComponentUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(p: ConstraintContainer<*>) {
    p.unbind()

    }

}
