/*
 * Builds the income section view from the fragment's requireContext(), not the passed context, so
 * building fails while the fragment is detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV

class OwnerDashboardIncomeFactory(
    private val fragment: OwnerDashboardFragment,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = OwnerDashboardIncomeSectionCV(fragment.requireContext())
}
