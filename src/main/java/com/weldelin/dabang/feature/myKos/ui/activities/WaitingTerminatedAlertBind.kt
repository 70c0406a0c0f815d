/*
 * Keeps one binder callback for its whole lifetime and, each time it is invoked with a relative
 * container, passes that callback to the container's bind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class WaitingTerminatedAlertBind(binder: (Any?) -> Unit) : (RelativeContainer<*>) -> Unit {
    val binder: (Any?) -> Unit = binder
    override fun invoke(container: RelativeContainer<*>) {
        container.bind(this@WaitingTerminatedAlertBind.binder)
    }
}
