/*
 * Stateless singleton that calls unbind on any frame container passed to it.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object ClaimContractButtonUnbinder : (FrameContainer<*>) -> Unit {
    override fun invoke(container: FrameContainer<*>) {
        container.unbind()
    }
}
