/*
 * Keeps one binder callback and, each time it is invoked with a frame container, passes that same
 * callback to the container's bind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class SeeOtherKosButtonBind(binder: (Any?) -> Unit) : (FrameContainer<*>) -> Unit {
    val binder: (Any?) -> Unit = binder
    override fun invoke(container: FrameContainer<*>) {
        container.bind(this@SeeOtherKosButtonBind.binder)
    }
}
