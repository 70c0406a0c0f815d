/*
 * Creates a new TextViewCV from the captured activity each time it is invoked, returning it as a
 * LinearContainer and not using the given Context.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class MyKosContractActivityGetLatestDataInfoInlinedNewComponentDefault1(val activity: MyKosContractActivity) :
    Function1<Context, LinearContainer<*>> {
    override fun invoke(context: Context): LinearContainer<*> {
        return TextViewCV(activity)
    }
}
