package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

/**
 * Binds the captured block to the container it is given; the block runs against that container.
 */
class OwnerDashboardFragmentGetNotificationPermissionComponentDefault2(val block: RelativeContainer.() -> Unit) : (RelativeContainer<*>) -> Unit {
    override fun invoke(relative: RelativeContainer<*>) = relative.bind(block)
}
