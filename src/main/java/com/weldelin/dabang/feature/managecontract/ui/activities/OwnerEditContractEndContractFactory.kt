/*
 * Produces a new GenericDetailSectionItemCV on each call using the stored activity, not the passed
 * Context; the end-contract binder casts containers back to exactly this type.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.components.GenericDetailSectionItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractEndContractFactory(
    private val activity: OwnerEditContractActivity
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return GenericDetailSectionItemCV(activity)
    }
}
