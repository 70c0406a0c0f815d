/*
 * Singleton that releases each FrameContainer by calling its unbind method.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object SpinnerLoadMoreUnbinder : (FrameContainer<*>) -> Unit {
    override fun invoke(view: FrameContainer<*>) {
        view.unbind()
    }
}
