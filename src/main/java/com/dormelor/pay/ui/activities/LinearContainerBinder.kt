/*
 * Wraps a callback so that any LinearContainer passed in gets it bound.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class LinearContainerBinder(
    private val function: (Any?) -> Unit
) : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.bind(function)
    }
}
