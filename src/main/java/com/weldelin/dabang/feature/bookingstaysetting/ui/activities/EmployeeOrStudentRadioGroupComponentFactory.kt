/*
 * Builds the employee or student radio group row as a RadioGroupCV on the stored activity; the
 * Context argument is ignored, so the activity always serves as the view's context.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV

class EmployeeOrStudentRadioGroupComponentFactory(
    private val activity: OwnerBookingSettingActivity,
) : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context): FrameContainer<*> {
        return RadioGroupCV(activity)
    }
}
