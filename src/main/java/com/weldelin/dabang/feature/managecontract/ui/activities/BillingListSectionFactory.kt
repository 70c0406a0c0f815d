/*
 * Builds a new BillingListSectionCV on each call and returns it as a ConstraintContainer; the
 * Context argument is not used, and the view is built from the held activity instead.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class BillingListSectionFactory(
    private val activity: OwnerContractDetailActivity,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(anyContext: Context): ConstraintContainer<*> {
        return BillingListSectionCV(activity)
    }
}
