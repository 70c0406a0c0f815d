/*
 * Creates an OwnerDashboardPerformanceKosSectionCV typed as a ConstraintContainer. The Context
 * parameter goes unused, and requireContext() on the held fragment throws if the fragment is
 * detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV

class OwnerDashboardFragmentGetPerformanceKosSectionDefault1(val fragment: OwnerDashboardFragment) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = OwnerDashboardPerformanceKosSectionCV(fragment.requireContext())
}
