/*
 * Builds the waiting menu view from the fragment's requireContext(), not the passed context, so
 * building fails while the fragment is detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV

class OwnerWaitingMenuFactory(
    private val fragment: OwnerDashboardFragment,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = OwnerWaitingMenuCV(fragment.requireContext())
}
