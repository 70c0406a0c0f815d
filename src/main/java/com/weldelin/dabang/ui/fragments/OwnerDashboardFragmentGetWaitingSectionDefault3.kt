/*
 * Unbinds the LinearContainer it receives, as one shared object with no state.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object OwnerDashboardFragmentGetWaitingSectionDefault3 : (LinearContainer<*>) -> Unit {
    override fun invoke(linear: LinearContainer<*>) = linear.unbind()
}
