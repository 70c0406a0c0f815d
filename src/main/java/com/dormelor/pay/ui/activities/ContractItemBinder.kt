/*
 * Binds a list item container by passing the held function to its bind call.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class ContractItemBinder(private val function: Function1<Any?, Unit>) :
    (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.bind(function)
}
