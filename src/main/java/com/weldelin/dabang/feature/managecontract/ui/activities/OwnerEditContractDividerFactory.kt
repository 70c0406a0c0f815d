package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * DividerCV is a FrameContainer, unlike the other rows here, so its binder and unbinder take that
 * type.
 */
class OwnerEditContractDividerFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context): FrameContainer<*> {
        return DividerCV(activity)
    }
}
