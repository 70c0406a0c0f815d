/*
 * Stateless callback that clears a list item container by calling its unbind.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object ContractItemUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.unbind()
}
