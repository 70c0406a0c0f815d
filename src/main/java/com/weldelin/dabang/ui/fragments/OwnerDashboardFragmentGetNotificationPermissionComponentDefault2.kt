/*
 * Applies the stored receiver block to a RelativeContainer by handing it to bind. S must be
 * non-null here.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class OwnerDashboardFragmentGetNotificationPermissionComponentDefault2<S : Any>(val block: S.() -> Unit) : (RelativeContainer<S>) -> Unit {
    override fun invoke(relative: RelativeContainer<S>) = relative.bind(block)
}
