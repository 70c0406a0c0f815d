/*
 * Passes the stored receiver block to bind on a ConstraintContainer of type S. S has no upper
 * bound, so it may be nullable.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerDashboardFragmentGetProfileSectionDefault2<S>(val block: S.() -> Unit) : (ConstraintContainer<S>) -> Unit {
    override fun invoke(container: ConstraintContainer<S>) = container.bind(block)
}
