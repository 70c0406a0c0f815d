/*
 * Function object that casts any FrameContainer to FrameContainer<Any> and binds the stored
 * callback; the cast is unchecked at runtime.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class BssRadioGroupBinder(private val callback: (Any) -> Unit) : (FrameContainer<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: FrameContainer<*>) {
        (it as FrameContainer<Any>).bind(callback)
    }
}
