/*
 * Turns a state callback into a container attach hook, casting the container to accept any state
 * before binding the callback.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ExpiredPointBinder(private val function: (Any?) -> Unit) : (LinearContainer<*>) -> Unit {

    override fun invoke(container: LinearContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (container as LinearContainer<Any?>).bind(function)
    }
}
