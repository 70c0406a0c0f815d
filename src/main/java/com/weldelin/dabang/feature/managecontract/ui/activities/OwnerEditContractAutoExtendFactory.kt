/*
 * Creates a fresh EditAutoExtendCV on every call, built from the stored activity rather than the
 * passed Context, which is not used; the auto-extend binder casts back to this type.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.components.EditAutoExtendCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractAutoExtendFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return EditAutoExtendCV(activity)
    }
}
