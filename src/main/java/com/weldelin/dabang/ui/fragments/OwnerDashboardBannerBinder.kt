/*
 * Wraps a callback as a container function; invoking it binds the given container with that
 * callback.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerDashboardBannerBinder(
    private val function: (Any?) -> Unit,
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.bind(function)
    }
}
