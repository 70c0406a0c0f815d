/*
 * Publishes a fixed two-step billing tracking list through status and sets isEmptyView to match.
 * processIntent builds the list and reads nothing from the intent it receives. The first step is
 * marked successful with a connecting line. The second is marked as an error, carries a
 * string-resource message and has no line.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.dormelor.pay.R
import com.dormelor.pay.enums.ViewState
import com.dormelor.pay.models.billing.BillingTrackingModel

class GPBillingStatusViewModel : MamiViewModel() {


    companion object {
        const val MSG_FAILED_TRACKING = "Gagal load detail status, cek koneksi Anda."
    }

    val status: MutableLiveData<ArrayList<BillingTrackingModel>> = mutableLiveDataOf(this)

    val isEmptyView = mutableLiveDataOf<Boolean>(this)

    var invoiceId: Int? = null

    /**
     * Each read fetches the context from ApplicationProvider again. Tests can reach it because of
     * the annotation.
     */
    @VisibleForTesting
    val applicationProvider: Context
        get() = ApplicationProvider.getContext()

    fun processIntent(
        intent: Intent
    ) {
        val list = ArrayList<BillingTrackingModel>()
        list.add(BillingTrackingModel(status = ViewState.SUCCESS, showLine = true))
        list.add(
            BillingTrackingModel(
                description = applicationProvider.getString(R.string.msg_gp_billing_tracker_finish),
                status = ViewState.ERROR,
                showLine = false
            )
        )

        status.value = list
        // The list built above always has two entries, so this is always false here.
        isEmptyView.value = list.isEmpty()
    }
}
