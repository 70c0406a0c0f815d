/*
 * Stateless singleton function that takes any relative container and calls its unbind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object WaitingTerminatedAlertUnbind : (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        container.unbind()
    }
}
