/*
 * Holds a receiver block and forwards it to a frame container's bind on every invocation.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class SeeAllGeneralFacilitiesBind<S>(
    private val block: S.() -> Unit
) : (FrameContainer<S>) -> Unit {
    override fun invoke(it: FrameContainer<S>) = it.bind(block)
}
