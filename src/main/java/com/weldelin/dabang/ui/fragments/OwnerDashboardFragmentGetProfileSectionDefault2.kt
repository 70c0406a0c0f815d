package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Binds the captured block so it configures the given profile container.
 */
class OwnerDashboardFragmentGetProfileSectionDefault2(val block: ConstraintContainer.() -> Unit) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.bind(block)
}
