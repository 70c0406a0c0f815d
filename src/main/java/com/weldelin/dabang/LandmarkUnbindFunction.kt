/*
 * Function object that calls unbind on any ConstraintContainer passed to it.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object LandmarkUnbindFunction : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
