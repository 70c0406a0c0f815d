/*
 * Attach callback for a rent count stepper row: casts the incoming container to take any value and
 * binds it with the stored action.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RentCountStepperComponentAttacher(
    private val bindAction: (Any?) -> Unit,
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (it as ConstraintContainer<Any?>).bind(bindAction)
    }
}
