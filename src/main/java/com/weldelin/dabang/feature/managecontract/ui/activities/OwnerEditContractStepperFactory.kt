/*
 * Returns a fresh InputStepperCV built from the stored activity on each call, without using the
 * Context argument; the stepper binder casts back to this type.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractStepperFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return InputStepperCV(activity)
    }
}
