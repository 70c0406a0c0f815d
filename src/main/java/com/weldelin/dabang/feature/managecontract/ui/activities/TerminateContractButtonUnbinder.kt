/*
 * A stateless singleton that calls unbind on the FrameContainer it receives.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

internal object TerminateContractButtonUnbinder : (FrameContainer<*>) -> Unit {

    override fun invoke(container: FrameContainer<*>) {
        container.unbind()
    }
}
