/*
 * Hands the stored receiver block to bind on a LinearContainer of type S. S may be nullable.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class OwnerDashboardFragmentGetWaitingSectionDefault2<S>(val block: S.() -> Unit) : (LinearContainer<S>) -> Unit {
    override fun invoke(linear: LinearContainer<S>) = linear.bind(block)
}
