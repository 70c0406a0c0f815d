/*
 * Builds the banner section view from the fragment's requireContext(), not the passed context,
 * then stores the view as the fragment's lifecycle state listener, replacing any earlier one.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV

class OwnerDashboardBannerFactory(
    private val fragment: OwnerDashboardFragment,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> =
        OwnerDashboardBannerSectionCV(fragment.requireContext()).also { cv ->
            fragment.lifecycleStateListener = cv
        }
}
