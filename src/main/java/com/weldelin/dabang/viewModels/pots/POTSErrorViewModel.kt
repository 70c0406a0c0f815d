/*
 * Reads the title, message and button text for an error screen from an Intent's extras and exposes
 * each through its own LiveData, with fixed defaults for anything absent.
 */
package com.weldelin.dabang.viewModels.pots

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf

class POTSErrorViewModel : MamiViewModel() {

    val titleValue = mutableLiveDataOf<String>()
    val messageValue = mutableLiveDataOf<String>()
    val buttonValue = mutableLiveDataOf<String>()

    /**
     * Each key is resolved on its own, so an Intent with only a title still gets the default
     * message and button text, and a missing extras bundle yields all three defaults.
     */
    fun process(intent: Intent) {
        titleValue.value = intent.extras?.getString("extra_title") ?: DEFAULT_TITLE

        messageValue.value = intent.extras?.getString("extra_message") ?: DEFAULT_MESSAGE

        buttonValue.value = intent.extras?.getString("extra_button") ?: DEFAULT_BUTTON
    }

    companion object {
        const val DEFAULT_TITLE = "Permission Ditolak"
        const val DEFAULT_MESSAGE = "Silakan aktifkan permission terlebih dahulu untuk menikmati fitur scan"
        const val DEFAULT_BUTTON = "Scan Lagi"
    }
}
