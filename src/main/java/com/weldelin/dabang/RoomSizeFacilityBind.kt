/*
 * Holds a receiver block and passes it to a constraint container's bind each time it is invoked.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RoomSizeFacilityBind<S>(
    private val block: S.() -> Unit
) : (ConstraintContainer<S>) -> Unit {
    override fun invoke(it: ConstraintContainer<S>) = it.bind(block)
}
