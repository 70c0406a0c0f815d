/*
 * Builds a new BillingItemComponent on each call from the unpaid billing fragment's context, so
 * the fragment must be attached or requireContext throws.
 */
package com.weldelin.dabang.ui.fragments.billing

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.billing.BillingItemComponent

class ItemComponentFactory(
    private val fragment: UnpaidBillingFragment
): (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = BillingItemComponent(fragment.requireContext())
}
