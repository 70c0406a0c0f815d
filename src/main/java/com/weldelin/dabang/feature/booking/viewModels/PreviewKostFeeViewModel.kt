/*
 * Reads the kos fee, the total fee and the additional fee list from the intent extras, then
 * signals success to observers. Each value stays null if the intent has no extras or lacks that
 * key.
 */
package com.weldelin.dabang.feature.booking.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.booking.models.BookingPriceModel

class PreviewKostFeeViewModel : MamiViewModel() {
    var kosFee: String? = null
    var kosTotalFee: String? = null
    var kosAdditionFee: List<BookingPriceModel>? = null
    val isSuccessView: MutableLiveData<Boolean> = mutableLiveDataOf()

    fun processIntent(intent: Intent) {
        kosFee = intent.extras?.getString("extra_kos_fee")
        kosTotalFee = intent.extras?.getString("extra_total_kos_fee")
        kosAdditionFee = intent.extras?.getParcelableArrayList("extra_additional_kos_fee")
        // Set after the fields, so observers that react to it read the loaded values. It must run
        // on the main thread.
        isSuccessView.value = true
    }
}
