/*
 * Builds account-privacy and account-deletion requests on a RemoteDataSource that defaults to POST
 * against DORMELOR_DOMAIN. Each method writes the inherited path field, and writes params too when
 * a body is needed. It then calls execute with the caller's LiveData and returns that Disposable,
 * so path and params must be set before execute runs.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class DeleteAccountDataSource(
    method: ApiMethod = ApiMethod.POST,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN,
) : RemoteDataSource(method, server) {

    fun getUserPrivacySetting(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.USER_PRIVACY_SETTING
        return execute(liveData)
    }

    /**
     * The model is serialized to JSON by GSONManager and sent as params to the same path that
     * getUserPrivacySetting reads.
     */
    fun sendUserPrivacySetting(liveData: MutableLiveData<ApiResponse>, privacySettingModel: PrivacySettingModel): Disposable {
        path = ListURLs.USER_PRIVACY_SETTING
        params = GSONManager.toJson(privacySettingModel)
        return execute(liveData)
    }

    fun submitReasonDeleteAccount(
        liveData: MutableLiveData<ApiResponse>,
        reason: String,
        userId: String
    ): Disposable {
        // Fills {userId}, then appends KEY_REASON and the reason as given. For example, userId
        // "42" and reason "moving" give "user/42?reason=moving".
        path = "user/{userId}".replace(ARG_USER_ID, userId) + "$KEY_REASON$reason"
        return execute(liveData)
    }

    fun validateDeletion(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "user/validate-deletion"
        return execute(liveData)
    }

    companion object {
        const val KEY_REASON = "?reason="
        const val ARG_USER_ID = "{userId}"
    }
}
