/*
 * Stateless singleton function that calls unbind on any RelativeContainer it receives.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

internal object NotificationPermissionComponentUnbind : (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        container.unbind()
    }
}
