/*
 * Stateless singleton that calls unbind on the ConstraintContainer it receives, without casting to
 * InputSelectCV.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerEditContractTypeUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
