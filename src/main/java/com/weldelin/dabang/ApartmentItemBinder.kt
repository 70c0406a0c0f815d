/*
 * Binds any LinearContainer by calling bind with the block captured at construction.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ApartmentItemBinder(
    private val block: (Any?) -> Unit
) : (LinearContainer<*>) -> Unit {
    override fun invoke(view: LinearContainer<*>) {
        view.bind(block)
    }
}
