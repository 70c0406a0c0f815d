package com.weldelin.dabang.ui.fragments.billing

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.billing.BillingItemComponent

/**
 * Used as the view factory for billing items.
 */
class BillingItemComponentFactory(
    private val fragment: TransferredBillingFragment
) : (Context) -> ConstraintContainer<*> {
    // Builds the item with the fragment's context rather than the one passed in
    override fun invoke(context: Context): ConstraintContainer<*> = BillingItemComponent(fragment.requireContext())
}
