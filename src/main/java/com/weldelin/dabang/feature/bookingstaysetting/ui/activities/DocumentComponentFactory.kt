/*
 * Builds the view for a required document row as a BSSCriteriaSettingCV on the stored activity;
 * the Context argument is ignored, so the activity always serves as the view's context.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSCriteriaSettingCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class DocumentComponentFactory(
    private val activity: OwnerBookingSettingActivity,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return BSSCriteriaSettingCV(activity)
    }
}
