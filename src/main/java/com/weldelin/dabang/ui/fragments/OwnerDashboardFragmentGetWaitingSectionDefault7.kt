/*
 * Creates an OwnerWaitingMenuBookingCV typed as a ConstraintContainer. The passed Context is
 * unused; the held fragment's requireContext() supplies it instead and throws when the fragment is
 * detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.OwnerWaitingMenuBookingCV

class OwnerDashboardFragmentGetWaitingSectionDefault7(val fragment: OwnerDashboardFragment) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = OwnerWaitingMenuBookingCV(fragment.requireContext())
}
