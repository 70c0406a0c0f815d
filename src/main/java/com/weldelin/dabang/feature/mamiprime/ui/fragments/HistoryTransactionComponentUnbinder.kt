/*
 * Stateless function object that unbinds whatever container it is given, the counterpart of the
 * binder.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object HistoryTransactionComponentUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(component: ConstraintContainer<*>) {
        component.unbind()
    }
}
