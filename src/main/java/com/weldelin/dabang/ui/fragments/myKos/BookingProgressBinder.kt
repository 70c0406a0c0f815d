/*
 * Applied to any constraint container, hands the callback given at construction to that
 * container's bind method.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class BookingProgressBinder(
    private val block: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.bind(block)
    }
}
