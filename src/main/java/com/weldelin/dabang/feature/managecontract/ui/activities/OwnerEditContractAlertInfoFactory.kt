/*
 * Builds a new AlertCV on each call from the stored activity; the Context argument is not used, so
 * the view is always created with the activity.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV

class OwnerEditContractAlertInfoFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> RelativeContainer<*> {
    override fun invoke(context: Context): RelativeContainer<*> {
        return AlertCV(activity)
    }
}
