package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

/**
 * Stateless, so one instance serves every divider row.
 */
object DividerUnbindAction : (LinearContainer<*>) -> Unit {

    override fun invoke(divider: LinearContainer<*>) {
        divider.unbind()
    }
}
