/*
 * Builds a DefaultModalCV that asks the user for a permission. The positive action maps to the
 * right button and the negative action to the left, and NEED_HELP is the default illustration.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.view.View
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

object PermissionModal {
    const val REQUEST_PERMISSION = "request-permission"

    fun showPermissionModal(
        title: String,
        subtitle: String,
        positiveButtonText: String,
        negativeButtonText: String,
        onPositiveClick: ((View) -> Unit)?,
        onNegativeClick: ((View) -> Unit)? = null,
        illustration: Illustration = Illustration.NEED_HELP
    ): DefaultModalCV {
        // With the default null onNegativeClick, the renderer hides the left button even though
        // its text is set.
        return DefaultModalCV.create {
            this.illustration = illustration
            this.title = title
            this.subtitle = subtitle
            rightButtonText = positiveButtonText
            leftButtonText = negativeButtonText
            rightButtonOnClickListener = onPositiveClick
            leftButtonOnClickListener = onNegativeClick
        }
    }
}
