/*
 * Unbinds any ConstraintContainer handed to it, as a single shared object with no state.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerDashboardFragmentGetPerformanceKosSectionDefault3 : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.unbind()
}
