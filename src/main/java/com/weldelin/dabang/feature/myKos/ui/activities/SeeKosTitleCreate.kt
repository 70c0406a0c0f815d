/*
 * Factory function that builds a new TextViewCV as a linear container on each call; the Context
 * argument goes unused, and the stored activity is passed instead.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class SeeKosTitleCreate(activity: MyKosContractActivity) : (Context) -> LinearContainer<*> {
    val activity: MyKosContractActivity = activity
    override fun invoke(context: Context): LinearContainer<*> {
        return TextViewCV(activity)
    }
}
