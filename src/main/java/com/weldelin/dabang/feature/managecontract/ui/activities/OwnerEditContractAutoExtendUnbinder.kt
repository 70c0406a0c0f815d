/*
 * Stateless singleton that calls unbind on any ConstraintContainer, so it needs no cast to
 * EditAutoExtendCV.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerEditContractAutoExtendUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
