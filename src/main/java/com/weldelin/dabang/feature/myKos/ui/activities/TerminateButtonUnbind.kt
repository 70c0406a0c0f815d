/*
 * Stateless singleton function that takes a frame container and calls its unbind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object TerminateButtonUnbind : (FrameContainer<*>) -> Unit {
    override fun invoke(container: FrameContainer<*>) {
        container.unbind()
    }
}
