/*
 * Keeps one binder callback and, each time it is invoked with a constraint container, passes that
 * same callback to the container's bind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RoomBind(binder: (Any?) -> Unit) : (ConstraintContainer<*>) -> Unit {
    val binder: (Any?) -> Unit = binder
    override fun invoke(container: ConstraintContainer<*>) {
        container.bind(this@RoomBind.binder)
    }
}
