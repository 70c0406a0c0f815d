/*
 * Stateless singleton container function; invoking it unbinds the given container.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerDashboardInfoUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
