/*
 * Factory function that builds a new AlertCV as a relative container on each call; the Context
 * argument goes unused, and the stored activity is passed instead.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV

class WaitingTerminatedAlertPillarOneCreate(activity: MyKosContractActivity) : (Context) -> RelativeContainer<*> {
    val activity: MyKosContractActivity = activity
    override fun invoke(context: Context): RelativeContainer<*> {
        return AlertCV(activity)
    }
}
