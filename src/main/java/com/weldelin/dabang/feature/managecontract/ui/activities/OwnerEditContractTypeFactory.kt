/*
 * Builds a new InputSelectCV from the stored activity each time it is called; the Context
 * parameter is not used, and the type binder expects this view.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV

class OwnerEditContractTypeFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return InputSelectCV(activity)
    }
}
