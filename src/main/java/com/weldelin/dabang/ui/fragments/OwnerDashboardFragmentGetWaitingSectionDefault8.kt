package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Binds the captured block onto the booking menu container when invoked.
 */
class OwnerDashboardFragmentGetWaitingSectionDefault8(val block: ConstraintContainer.() -> Unit) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.bind(block)
}
