/*
 * Stateless singleton that calls unbind on any linear container passed to it.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object CheckInUnbinder : (LinearContainer<*>) -> Unit {
    override fun invoke(container: LinearContainer<*>) {
        container.unbind()
    }
}
