/*
 * Stateless singleton that unbinds the ConstraintContainer it receives by calling its unbind
 * method directly.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object ContractInfoSectionUnbind : (ConstraintContainer<*>) -> Unit {
    override fun invoke(target: ConstraintContainer<*>) {
        target.unbind()
    }
}
