/*
 * Builds the tenant count label as a TextViewCV on the stored activity; the Context argument is
 * ignored, so the activity always serves as the view's context.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class TenantCountLabelComponentFactory(
    private val activity: OwnerBookingSettingActivity,
) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return TextViewCV(activity)
    }
}
