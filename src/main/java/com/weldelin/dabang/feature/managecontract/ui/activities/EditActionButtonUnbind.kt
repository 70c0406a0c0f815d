/*
 * Stateless singleton that calls unbind on the FrameContainer it is given.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

internal object EditActionButtonUnbind : (FrameContainer<*>) -> Unit {
    override fun invoke(target: FrameContainer<*>) {
        target.unbind()
    }
}
