/*
 * Stateless function object that unbinds any container given to it, the reverse of
 * BillingItemBinder.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object BillingItemUnbinder : (ConstraintContainer<*>) -> Unit {

    override operator fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }

}
