package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Applies the given state block to the divider when it is attached.
 */
class DividerBindAction(val property: DividerCV.State.() -> Unit) :
    (LinearContainer<*>) -> Unit {

    override fun invoke(divider: LinearContainer<*>) {
        divider.bind(property)
    }
}
