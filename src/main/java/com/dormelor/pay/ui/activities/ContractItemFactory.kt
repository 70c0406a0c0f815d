/*
 * Builds each list item view as a ContractSubmissionItemCV. The Context argument is ignored, and
 * the view is created with the held activity instead.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class ContractItemFactory(private val activity : TenantContractSubmissionListActivity):
    (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = ContractSubmissionItemCV(activity)
}
