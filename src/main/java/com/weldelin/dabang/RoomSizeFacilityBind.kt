package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Bind step that hands the stored block to the container's bind.
 */
class RoomSizeFacilityBind(
    private val block: (ConstraintContainer<*>) -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) = it.bind(block)
}
