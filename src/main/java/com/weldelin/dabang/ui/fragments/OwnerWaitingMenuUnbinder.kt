/*
 * Stateless singleton container function; invoking it unbinds the given container.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerWaitingMenuUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
