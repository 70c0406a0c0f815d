/*
 * Binds each FrameContainer it receives by calling bind with the block held since construction.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class SpinnerLoadMoreBinder(
    private val block: (Any?) -> Unit
) : (FrameContainer<*>) -> Unit {
    override fun invoke(view: FrameContainer<*>) {
        view.bind(block)
    }
}
