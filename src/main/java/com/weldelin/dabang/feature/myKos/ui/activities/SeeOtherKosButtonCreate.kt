/*
 * Factory function that builds a new ButtonCV as a frame container on each call; the Context
 * argument goes unused, and the stored activity is passed instead.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class SeeOtherKosButtonCreate(activity: MyKosContractActivity) : (Context) -> FrameContainer<*> {
    val activity: MyKosContractActivity = activity
    override fun invoke(context: Context): FrameContainer<*> {
        return ButtonCV(activity)
    }
}
