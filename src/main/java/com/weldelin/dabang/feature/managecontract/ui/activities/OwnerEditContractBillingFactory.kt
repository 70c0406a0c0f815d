/*
 * Builds a new BillInfoCV from the stored activity on each call; the Context parameter is not
 * used, and the result matches what the billing binder casts to.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.components.BillInfoCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractBillingFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return BillInfoCV(activity)
    }
}
