/*
 * Logs an owner in. processIntent fills ownerAuthEntity and the navigation fields from Intent
 * extras. postLoginOwner then sends ownerAuthEntity with POST through OwnerAuthDataSource into
 * loginOwnerApiResponse. handleLoginOwnerApiResponse turns each status into loading state, a
 * parsed LoginOwnerResponse or a message. ownerAuthEntity is one shared instance changed in place,
 * so processIntent has to run before postLoginOwner for the extras to be sent.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LoginOwnerResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerAuthDataSource
import org.json.JSONObject

class LoginOwnerViewModel : MamiViewModel() {

    var requestFrom : RequestFromEnum? = null

    val loginOwnerApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val loginOwnerResponse: MutableLiveData<LoginOwnerResponse> = mutableLiveDataOf()

    val ownerAuthEntity: OwnerAuthEntity = OwnerAuthEntity()

    var deepLink: String? = null

    /**
     * Stays empty unless the extra_from_page extra is present.
     */
    var fromPage: String = ""

    /**
     * Assigned only on SUCCESS; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var localLoginOwnerResponse: LoginOwnerResponse

    fun postLoginOwner() {
        disposables.add(OwnerAuthDataSource(ApiMethod.POST)
                .postLoginOwner(loginOwnerApiResponse, ownerAuthEntity))
    }

    fun handleLoginOwnerApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Kept in a plain field as well as published, so it can be read directly without
                // observing.
                localLoginOwnerResponse = getLoginOwnerResponse(apiResponse)
                loginOwnerResponse.value = localLoginOwnerResponse
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage ?: "Failed request logged in owner"
            }
        }
    }

    @VisibleForTesting
    fun getLoginOwnerResponse(apiResponse: ApiResponse): LoginOwnerResponse {
        // The JSON text is picked as in the other parsers, but there is no early null return: a
        // missing baseResponse.data passes "" to JSONObject instead.
        return GSONManager.fromJson(
                JSONObject(apiResponse.baseResponse?.data?.let {
                    if(apiResponse.dataResponse.isNullOrBlank())
                        ApiResponse.decodeDataResponse(it)
                    else
                        apiResponse.dataResponse
                } ?: ""),
                LoginOwnerResponse::class.java,
                apiResponse.data?.first?.url?.path)
    }

    fun processIntent(intent: Intent?) {
        intent?.let {
            // deepLink is overwritten on every call and becomes null when the extra is absent,
            // while the other fields keep their previous values when their extras are missing.
            deepLink = it.getStringExtra("extra_scheme_from_whatsapp")
            it.getStringExtra("extra_phone_number_or_email")?.let { s ->
                ownerAuthEntity.phoneNumber = s
            }
            it.getStringExtra("extra_password")?.let { password ->
                ownerAuthEntity.password = password
            }
            it.getStringExtra("extra_from_page")?.let { s ->
                fromPage = s
            }
            // The type check guards the cast, so a Serializable of another type leaves requestFrom
            // unchanged.
            if(it.hasExtra("extra_request_from") && it.getSerializableExtra("extra_request_from") is RequestFromEnum){
                requestFrom = it.getSerializableExtra("extra_request_from") as RequestFromEnum
            }
        }
    }

}
