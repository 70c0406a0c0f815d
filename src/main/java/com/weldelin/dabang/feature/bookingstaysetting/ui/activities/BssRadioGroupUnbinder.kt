/*
 * Stateless singleton function object that calls unbind on whatever FrameContainer it is given.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object BssRadioGroupUnbinder : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) {
        it.unbind()
    }
}
