package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Applies a stored DividerCV configuration through the FrameContainer's bind each time it is
 * invoked.
 */
class OwnerEditContractDividerBinder(
    private val configure: DividerCV.State.() -> Unit
) : (FrameContainer<*>) -> Unit {
    override fun invoke(container: FrameContainer<*>) {
        (container as DividerCV).bind(configure)
    }
}
