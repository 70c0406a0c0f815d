/*
 * Creates a ContractDetailSectionCV from the stored activity. The context passed to invoke is
 * ignored, so the view is always built with that activity.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class TenantEmergencyContactSectionFactory(
    private val activity: OwnerContractDetailActivity
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return ContractDetailSectionCV(activity)
    }
}
