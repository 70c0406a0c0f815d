/*
 * A single stateless instance that calls unbind on whatever FrameContainer it receives.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object KosGoldPlusCvUnbinder : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) = it.unbind()
}
