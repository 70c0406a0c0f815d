/*
 * Copies the kos name and check-in date and time from intent extras, then signals the screen
 * through onShowInfo to show them.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf

class SuccessCheckInViewModel : MamiViewModel() {
    var kostName = mutableLiveDataOf<String>()
    var checkInDate: String = ""
    var checkInTime: String = ""
    var onShowInfo = mutableLiveDataOf<Boolean>()

    fun processIntent(intent: Intent) {
        // Only intents without a data URI are read; otherwise the fields keep their defaults and
        // onShowInfo stays unset.
        if (intent.data == null) {
            kostName.value = intent.getStringExtra("extra_kost_name")
            checkInDate = intent.getStringExtra("extra_check_in_date") ?: ""
            checkInTime = intent.getStringExtra("extra_check_in_time") ?: ""

            onShowInfo.value = true
        }
    }
}
