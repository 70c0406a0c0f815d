/*
 * Adapts a callback into an action that binds it to any LinearContainer, casting the container's
 * type parameter to Any? first.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

@JvmInline
internal value class AccordionBindAction(
    private val function: (Any?) -> Unit
): (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (it as LinearContainer<Any?>).bind(function)
    }
}
