/*
 * Stateless singleton function that takes a relative container and calls its unbind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object RejectedExtendUnbind : (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        container.unbind()
    }
}
