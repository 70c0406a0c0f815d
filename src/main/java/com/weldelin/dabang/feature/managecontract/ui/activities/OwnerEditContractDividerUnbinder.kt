package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

/**
 * Keeps no state, so one object unbinds every divider container.
 */
object OwnerEditContractDividerUnbinder : (LinearContainer<*>) -> Unit {
    override fun invoke(container: LinearContainer<*>) {
        container.unbind()
    }
}
