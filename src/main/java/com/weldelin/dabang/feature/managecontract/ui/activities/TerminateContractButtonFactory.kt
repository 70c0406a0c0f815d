/*
 * Creates a new ButtonCV from the stored activity on each call. The context passed to invoke is
 * not used.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

internal class TerminateContractButtonFactory(
    private val activity: OwnerContractDetailActivity
) : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context): FrameContainer<*> {
        return ButtonCV(activity)
    }
}
