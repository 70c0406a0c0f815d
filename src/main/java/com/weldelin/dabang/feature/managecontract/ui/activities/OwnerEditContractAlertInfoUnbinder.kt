/*
 * Stateless singleton that calls unbind on whatever RelativeContainer it receives, with no cast to
 * AlertCV.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object OwnerEditContractAlertInfoUnbinder : (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        container.unbind()
    }
}
