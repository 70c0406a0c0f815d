/*
 * Keeps the stay settings parcelable that processIntent reads from the starting intent and returns
 * it through getStaySettingsModel, which returns null until processIntent runs.
 */
package com.weldelin.dabang.feature.bookingstaysetting.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel

class RentProvisionSubmissionViewModel : MamiViewModel() {

    private var staySettings: BookingStaySettingModel? = null

    fun getStaySettingsModel(): BookingStaySettingModel? = staySettings

    fun processIntent(intent: Intent) {
        with(intent) {
            this@RentProvisionSubmissionViewModel.staySettings = getParcelableExtra("extra_stay_settings")
        }
    }

}
