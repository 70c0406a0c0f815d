/*
 * Reads a JSON string from remote config, parses it into a RefundPolicyModel and publishes it
 * through LiveData for the screen to observe. Callers trigger loadRefundPolicy and watch
 * refundPolicyModel. Errors go to the inherited message instead. getRefundPolicyData is kept
 * separate so tests can check parsing without LiveData.
 */
package com.dormelor.pay.viewModels.billing

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.models.RefundPolicyModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager

/**
 * Loads the refund policy from [RemoteConfig] key `owner_refund_policy`, with [message] set on failure.
 */
class RefundPolicyViewModel : MamiViewModel() {

    val refundPolicyModel: MutableLiveData<RefundPolicyModel> = mutableLiveDataOf()

    @VisibleForTesting
    fun getRefundPolicyData(): RefundPolicyModel {
        val data = RemoteConfig.getString("owner_refund_policy")
        return GSONManager.fromJson(data, RefundPolicyModel::class.java)
    }

    fun loadRefundPolicy() {
        try {
            // Assigning value directly means loadRefundPolicy must be called on the main thread,
            // as LiveData requires for setValue.
            refundPolicyModel.value = getRefundPolicyData()
        } catch (error: Exception) {
            // Any exception, including a JSON parse failure, ends up here. If the exception has no
            // message, null is posted.
            message.value = error.message
        }
    }

}
