/*
 * Builds a new AlertCV from the captured activity and returns it as a RelativeContainer; the
 * Context argument given to invoke is not used.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV

class MyKosContractActivityGetContractTerminatedAlertInlinedNewComponentDefault1(val activity: MyKosContractActivity) :
    Function1<Context, RelativeContainer<*>> {
    override fun invoke(context: Context): RelativeContainer<*> {
        return AlertCV(activity)
    }
}
