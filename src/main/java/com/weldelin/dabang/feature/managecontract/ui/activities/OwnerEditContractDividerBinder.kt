package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Applies a stored DividerCV configuration through the LinearContainer's bind each time it is
 * invoked.
 */
class OwnerEditContractDividerBinder(
    private val configure: DividerCV.() -> Unit
) : (LinearContainer<*>) -> Unit {
    override fun invoke(container: LinearContainer<*>) {
        container.bind(configure)
    }
}
