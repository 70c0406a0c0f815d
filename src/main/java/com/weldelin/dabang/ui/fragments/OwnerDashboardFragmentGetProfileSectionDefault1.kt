/*
 * Creates an OwnerDashboardProfileSectionCV typed as a ConstraintContainer. It takes its context
 * from the held fragment, not from the argument, so it throws when that fragment is unattached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV

class OwnerDashboardFragmentGetProfileSectionDefault1(val fragment: OwnerDashboardFragment) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = OwnerDashboardProfileSectionCV(fragment.requireContext())
}
