/*
 * A single shared detach callback that unbinds any FrameContainer it is given, such as the
 * divider.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object DividerUnbindAction : (FrameContainer<*>) -> Unit {

    override fun invoke(divider: FrameContainer<*>) {
        divider.unbind()
    }
}
