/*
 * Stateless singleton that calls unbind on any ConstraintContainer, with no cast to
 * InputStepperCV.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerEditContractStepperUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
