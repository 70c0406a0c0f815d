/*
 * Reads a photo URL from the launching intent and publishes it through an observable field for the
 * preview screen.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf

class PhotoPreviewViewModel : MamiViewModel() {
    val photoUrl = mutableLiveDataOf<String>()

    fun processIntent(intent: Intent) {
        val photoUrl = intent.extras?.getString(
            "feature_manage_contract_extra_photo_url"
        )

        // The field gets null when the intent has no extras or lacks the key.
        this.photoUrl.value = photoUrl
    }
}
