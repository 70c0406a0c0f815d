package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Applies the captured configuration block by binding it to the given container.
 */
class OwnerDashboardFragmentGetPerformanceKosSectionDefault2(val block: ConstraintContainer.() -> Unit) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.bind(block)
}
