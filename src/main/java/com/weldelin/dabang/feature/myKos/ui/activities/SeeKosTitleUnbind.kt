/*
 * Stateless singleton function that takes a linear container and calls its unbind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object SeeKosTitleUnbind : (LinearContainer<*>) -> Unit {
    override fun invoke(container: LinearContainer<*>) {
        container.unbind()
    }
}
