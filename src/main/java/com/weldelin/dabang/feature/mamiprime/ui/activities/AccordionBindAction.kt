package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

/**
 * Wraps a bind lambda so it is passed as the container's bind model.
 */
@JvmInline
internal value class AccordionBindAction(
    private val function: (LinearContainer<*>) -> (Unit)
): (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.bind(
            model = function
        )
    }
}
