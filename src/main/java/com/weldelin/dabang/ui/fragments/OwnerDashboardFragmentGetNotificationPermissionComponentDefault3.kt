/*
 * Unbinds any RelativeContainer given to it, as one shared object with no state of its own.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object OwnerDashboardFragmentGetNotificationPermissionComponentDefault3 : (RelativeContainer<*>) -> Unit {
    override fun invoke(relative: RelativeContainer<*>) = relative.unbind()
}
