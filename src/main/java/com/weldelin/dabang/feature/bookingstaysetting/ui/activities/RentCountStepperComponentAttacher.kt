package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * On attach, binds a rent count stepper with its StepperBinder.
 */
class RentCountStepperComponentAttacher(
    private val bindAction: (ConstraintContainer<*>) -> Unit,
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.bind(bindAction)
    }
}
