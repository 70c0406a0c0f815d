/*
 * Casts the given ConstraintContainer to EditAutoExtendCV and binds the stored State configuration
 * to it; passing a container of any other type throws ClassCastException.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.feature.managecontract.ui.components.EditAutoExtendCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractAutoExtendBinder(
    private val configure: EditAutoExtendCV.State.() -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        (container as EditAutoExtendCV).bind(configure)
    }
}
