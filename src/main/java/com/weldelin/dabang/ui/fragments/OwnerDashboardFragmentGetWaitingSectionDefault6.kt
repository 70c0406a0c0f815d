/*
 * Unbinds the LinearContainer it receives, as a shared object that keeps no state.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object OwnerDashboardFragmentGetWaitingSectionDefault6 : (LinearContainer<*>) -> Unit {
    override fun invoke(linear: LinearContainer<*>) = linear.unbind()
}
