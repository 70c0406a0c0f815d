/*
 * Deletes any current captured file, clears capturedFile and returns state to DEFAULT.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

class ResetCapturedFileAction(private val viewModel: TakeIdentifierPhotoViewModel) {
    suspend fun execute() {
        // Reads value directly, so a file posted with postValue but not yet applied is not
        // deleted.
        viewModel.capturedFile.value?.file?.delete()
        viewModel.capturedFile.postValue(null)

        viewModel.state.postValue(TakeIdentifierPhotoActivity.State.DEFAULT)
    }
}
