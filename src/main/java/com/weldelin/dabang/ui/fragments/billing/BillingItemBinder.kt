/*
 * Wraps a callback as a binder function: each container passed in is bound with that stored
 * callback.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class BillingItemBinder(
    private val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.bind(function)
    }
}
