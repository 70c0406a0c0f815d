/*
 * Stateless singleton that calls unbind on any FrameContainer, the type the divider factory
 * returns.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object OwnerEditContractDividerUnbinder : (FrameContainer<*>) -> Unit {
    override fun invoke(container: FrameContainer<*>) {
        container.unbind()
    }
}
