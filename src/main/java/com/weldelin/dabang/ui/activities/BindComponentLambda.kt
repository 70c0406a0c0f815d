/*
 * Adapts a callback into a function that binds it onto any LinearContainer it is given.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class BindComponentLambda(
        private val function: (Any?) -> Unit
) : (LinearContainer<*>) -> Unit {

    override fun invoke(container: LinearContainer<*>) {
        container.bind(function)
    }

}
