/*
 * Creates a new ButtonCV per call, returned as a FrameContainer and built from the held activity,
 * while the Context parameter goes unused.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

internal class EditActionButtonFactory(
    private val activity: OwnerContractDetailActivity,
) : (Context) -> FrameContainer<*> {
    override fun invoke(anyContext: Context): FrameContainer<*> {
        return ButtonCV(activity)
    }
}
