/*
 * Detach callback paired with the rent count stepper attacher; all it does is call unbind on the
 * container.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object RentCountStepperComponentDetacher : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
