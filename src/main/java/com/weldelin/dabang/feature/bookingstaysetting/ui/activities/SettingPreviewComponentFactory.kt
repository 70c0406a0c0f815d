/*
 * Builds the setting preview row as an OwnerBookingSettingPreviewCV on the stored activity; the
 * Context argument is ignored, so the activity always serves as the view's context.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.OwnerBookingSettingPreviewCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class SettingPreviewComponentFactory(
    private val activity: OwnerBookingSettingActivity,
) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return OwnerBookingSettingPreviewCV(activity)
    }
}
