package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

/**
 * Bind step that hands the stored block to the container's bind.
 */
class SeeAllBathroomFacilitiesBind(
    private val block: (FrameContainer<*>) -> Unit
) : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) = it.bind(block)
}
