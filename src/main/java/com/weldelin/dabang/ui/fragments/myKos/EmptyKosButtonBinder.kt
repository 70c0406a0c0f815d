/*
 * Applied to a frame container, forwards the callback given at construction to its bind method.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class EmptyKosButtonBinder(
    private val block: (Any?) -> Unit
) : (FrameContainer<*>) -> Unit {
    override fun invoke(container: FrameContainer<*>) {
        container.bind(block)
    }
}
