/*
 * Creates a new DividerCV on each call, typed as FrameContainer and built from the held activity;
 * the passed Context is not used.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

internal class StraightDividerFactory(
    private val activity: OwnerContractDetailActivity,
) : (Context) -> FrameContainer<*> {
    override fun invoke(anyContext: Context): FrameContainer<*> {
        return DividerCV(activity)
    }
}
