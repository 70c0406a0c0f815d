/*
 * Returns a new ContractDetailSectionCV as a ConstraintContainer on every call, so each caller
 * gets its own instance; it is built from the held activity and the Context is ignored.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class TenantContactSectionFactory(
    private val activity: OwnerContractDetailActivity,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(anyContext: Context): ConstraintContainer<*> {
        return ContractDetailSectionCV(activity)
    }
}
