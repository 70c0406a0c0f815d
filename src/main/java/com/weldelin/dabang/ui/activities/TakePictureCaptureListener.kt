/*
 * Passes a captured photo file to the tenant form activity, ignoring null results and files that
 * do not exist on disk.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import java.io.File

class TakePictureCaptureListener(
    val activity: TenantInformationFormActivity
) : EventListener<File> {
    override fun onEvent(
        value: File?
    ) {
        if (value !=
            null && value.exists()
        ) {
            activity.handleTakePictureView(value)
        }
    }
}
