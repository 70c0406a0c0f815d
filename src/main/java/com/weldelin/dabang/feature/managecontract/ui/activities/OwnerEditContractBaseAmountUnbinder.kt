/*
 * Stateless singleton that calls unbind on the given ConstraintContainer without casting it to
 * BillInfoCV.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerEditContractBaseAmountUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
