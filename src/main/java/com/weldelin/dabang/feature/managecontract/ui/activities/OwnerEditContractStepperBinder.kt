/*
 * Casts the container to InputStepperCV and binds the stored State configuration; a container of
 * any other type fails that cast with ClassCastException.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractStepperBinder(
    private val configure: InputStepperCV.State.() -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        (container as InputStepperCV).bind(configure)
    }
}
