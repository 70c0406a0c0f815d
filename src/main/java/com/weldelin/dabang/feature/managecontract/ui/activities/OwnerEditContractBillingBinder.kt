/*
 * Casts the container to BillInfoCV and applies the stored State configuration through bind; a
 * container of any other type fails the cast.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.feature.managecontract.ui.components.BillInfoCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractBillingBinder(
    private val configure: BillInfoCV.State.() -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        (container as BillInfoCV).bind(configure)
    }
}
