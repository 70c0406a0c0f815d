/*
 * Fills the photo-source sheet from its state by setting the title and wiring the camera and
 * gallery tiles. Each tile calls its optional callback and then dismisses, so the sheet closes
 * even when no callback is set.
 */
package com.weldelin.dabang.core.ui.components

import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

class SelectPhotoRenderer (private val selectPhoto: SelectPhotoCV){

    suspend fun invoke() {
        val state = selectPhoto.state
        // Forced to true regardless of state.
        selectPhoto.isCancelable = true

        // Posted so the dismiss icon is wired after the view exists; nothing is wired if view is
        // null.
        selectPhoto.view?.post {
            selectPhoto.view?.imageDismiss?.onClick {
                selectPhoto.dismiss()
            }
        }

        selectPhoto.binding.titleSelectPhotoTextView.text = state.textSelectPhoto

        selectPhoto.binding.photoViaCameraView.setOnClickListener {
            state.onClickSelectCamera?.invoke()
            selectPhoto.dismiss()
        }
        selectPhoto.binding.photoViaCameraView.shadowLarge(CornerRadius.MEDIUM)
        selectPhoto.binding.photoViaGalleryView.setOnClickListener {
            state.onClickSelectGallery?.invoke()
            selectPhoto.dismiss()
        }
        selectPhoto.binding.photoViaGalleryView.shadowLarge(CornerRadius.MEDIUM)
    }
}
