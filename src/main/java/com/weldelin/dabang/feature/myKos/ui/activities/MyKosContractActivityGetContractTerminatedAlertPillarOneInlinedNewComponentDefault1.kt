/*
 * Creates a fresh AlertCV from the captured activity on every call and returns it as a
 * RelativeContainer, leaving the supplied Context argument unused.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV

class MyKosContractActivityGetContractTerminatedAlertPillarOneInlinedNewComponentDefault1(val activity: MyKosContractActivity) :
    Function1<Context, RelativeContainer<*>> {
    override fun invoke(context: Context): RelativeContainer<*> {
        return AlertCV(activity)
    }
}
