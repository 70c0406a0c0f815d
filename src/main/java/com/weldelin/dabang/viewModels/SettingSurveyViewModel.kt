/*
 * Backs the survey settings screen: it loads the current survey settings, saves edited settings
 * and the same-day survey flag, reads GoldPlus membership status and requests a GoldPlus upgrade.
 * Each request method adds its disposable to disposables and delivers results into a matching
 * *ApiResponse LiveData. The matching handle* method then dispatches on status: it toggles a
 * loading flag, parses the JSON body into a typed LiveData on success, or pushes an error text to
 * message. Membership status uses the older network ApiResponse type, decoded from baseResponse
 * and dataResponse, while the other calls use the v3 ApiResponse, whose body string sits in
 * data.second.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GPMembershipResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.remoteDataSource.TenantBackgroundCheckerRemoteDataSource
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.models.AllowSameDaySurveyModel
import com.weldelin.dabang.models.ManageSurveyModel
import com.weldelin.dabang.networks.remoteDataSource.DetailSurveyDataSource
import com.weldelin.dabang.networks.responses.SettingSurveyResponse

import org.json.JSONObject

class SettingSurveyViewModel : MamiViewModel() {

    // <editor-fold desc="Property" defaultstate="collapsed">

    var isSettingSavedSuccessfully = false

    val getSettingSurveyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(
        viewModel = this
    )

    val sendSettingSurveyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(
        viewModel = this
    )

    /**
     * isEmptyLastQuestion reads this value, so it reflects only the most recent successful load.
     */
    val getSettingSurveyResponse: MutableLiveData<SettingSurveyResponse> = mutableLiveDataOf(this)

    val sendSettingSurveyResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf(this)

    val gpUpgradeApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(
        viewModel = this
    )

    val gpUpgradeResponse: MutableLiveData<GPUpgradeResponse> = mutableLiveDataOf(this)

    /**
     * Typed with the fully qualified older ApiResponse because the imported ApiResponse here is
     * the v3 class.
     */
    val goldPlusMembershipApiResponse: MutableLiveData<com.weldelin.dabang.lib.core.network.responses.ApiResponse> =
        mutableLiveDataOf(viewModel = this)

    val goldPlusMembership: MutableLiveData<GPMembershipResponse> = mutableLiveDataOf(this)

    val sendSamedaySurveyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(
        viewModel = this
    )

    val sendSamedaySurveyResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf(this)

    /**
     * Kept apart from isLoading so that only the save request drives the save button's loading
     * state.
     */
    val isLoadingSaveButton: MutableLiveData<Boolean> = mutableLiveDataOf(this)

    // </editor-fold>

    // <editor-fold desc="Private Function" defaultstate="collapsed">
    @VisibleForTesting
    fun getGoldPlusResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse): GPMembershipResponse {
        val baseResponseData = apiResponse.baseResponse?.data
        // A non-blank dataResponse wins; otherwise the base data is decoded, and with no base data
        // the string is empty.
        val data = if (baseResponseData != null) {
            if (!apiResponse.dataResponse.isNullOrBlank())
                apiResponse.dataResponse!!
            else
                com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(baseResponseData) }
        else
            ""

        return GSONManager.fromJson(
            JSONObject(data),
            GPMembershipResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }
    // </editor-fold>

    // <editor-fold desc="Networking" defaultstate="collapsed">
    fun getGoldPlusMembershipStatus() {
        disposables.add(
            GoldPlusSubmissionDataSource().getGoldPlusMembershipStatus(
                liveData = goldPlusMembershipApiResponse,
            )
        )
    }


    fun getSettingSurvey() {
        disposables.add(
            DetailSurveyDataSource().getSettingSurvey(liveData = getSettingSurveyApiResponse)
        )
    }

    fun handleGoldPlusMembershipStatusResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        return when (apiResponse.status) {
            com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING -> {
                // Unlike the survey handlers, the GoldPlus handlers set isLoading directly instead
                // of calling showLoading.
                isLoading.value = true
            }
            com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val goldPlusMembershipResponse = getGoldPlusResponse(apiResponse = apiResponse)

                // A false status or null data posts the meta message; postValue queues it for the
                // main thread instead of setting it during this call.
                if (!goldPlusMembershipResponse.isStatus || goldPlusMembershipResponse.data == null) {
                    message.postValue(goldPlusMembershipResponse.meta?.message)
                }

                // The response is published even when the check above failed, so observers of
                // goldPlusMembership see every successful parse.
                goldPlusMembership.value = goldPlusMembershipResponse
            }
            com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.error?.message
            }
        }
    }

    fun sendSamedaySurveySetting(isSameDaySurvey: Boolean) {
        // The boolean is wrapped in AllowSameDaySurveyModel to serve as the POST body.
        val entity = AllowSameDaySurveyModel(isSameDaySurvey)
        disposables.add(
            DetailSurveyDataSource(method = ApiMethod.POST).sendSameDaySurvey(
                model = entity,
                liveData = sendSamedaySurveyApiResponse
            )
        )
    }

    fun sendSettingSurvey(manageSurveyModel: ManageSurveyModel) {
        disposables.add(
            DetailSurveyDataSource(method = ApiMethod.POST).sendSettingSurvey(
                model = manageSurveyModel,
                liveData = sendSettingSurveyApiResponse
            )
        )
    }

    fun loadGoldPlusUpgrade() {
        disposables.add(
            TenantBackgroundCheckerRemoteDataSource(method = ApiMethod.POST).postGoldPlusUpgradeSubscription(
                gpUpgradeApiResponse
            )
        )
    }

    fun handleGPUpgradeResponse(response: ApiResponse) {
        return when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                // A SUCCESS response must carry its body in data.second; the !! throws
                // NullPointerException when it does not.
                val data = response.data?.second?.component1()!!

                gpUpgradeResponse.value = GSONManager.fromJson(data, GPUpgradeResponse::class.java)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.error?.message
            }
        }
    }

    fun handleGetSettingSurveyResponse(apiResponse: ApiResponse) {
        return when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                // Loading for loading the settings goes through showLoading, unlike the save
                // request below.
                showLoading(isShow = true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(isShow = false)
                handleSuccessGetSettingSurvey(
                    apiResponse = apiResponse
                )
            }
            StatusApiResponse.ERROR -> {
                showLoading(isShow = false)
                message.value = apiResponse.error?.message
            }
        }
    }

    fun handleSendSettingSurveyResponse(apiResponse: ApiResponse) {
        return when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                // The save request toggles only the save button's loading flag, leaving the page
                // loader unchanged.
                isLoadingSaveButton.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoadingSaveButton.value = false
                handleSuccessSendSettingSurvey(
                    apiResponse = apiResponse
                )
            }
            StatusApiResponse.ERROR -> {
                isLoadingSaveButton.value = false
                message.value = apiResponse.error?.message
            }
        }
    }

    fun handleSendSamedaySurveyResponse(apiResponse: ApiResponse) {
        return when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading(isShow = true)
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(isShow = false)
                val data = apiResponse.data?.second?.component1()!!

                sendSamedaySurveyResponse.value =
                    GSONManager.fromJson(data, StatusResponse::class.java)
            }

            StatusApiResponse.ERROR -> {
                showLoading(isShow = false)
                // On error the raw dataResponse is parsed as a v3 BaseResponse; a null body is
                // parsed as an empty string, and any exception thrown while parsing yields null.
                val baseResponse = try {
                    GSONManager.fromJson(
                        apiResponse.dataResponse ?: "",
                        com.weldelin.dabang.lib.core.network.v3.BaseResponse::class.java
                    )
                } catch (e: Exception) {
                    null
                }

                // The parsed error text is preferred, so if parsing failed or left error null,
                // getErrorMessage() supplies the message instead.
                message.value = baseResponse?.error ?: apiResponse.getErrorMessage()
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Control" defaultstate="collapsed">

    fun getGoldPlusStatus(): GoldPlusMembershipEntity? {
        // Returns null while no membership has been loaded or when the response has no data or no
        // gpStatus.
        return goldPlusMembership.value?.data?.gpStatus
    }

    fun isEmptyLastQuestion():Boolean{
        // A missing response and a null questions list both count as empty, so this returns true
        // before the settings have loaded.
        return (getSettingSurveyResponse.value?.questions ?: emptyList()).isEmpty()
    }

    fun handleSuccessGetSettingSurvey(apiResponse: ApiResponse) {
        // Called from handleGetSettingSurveyResponse on SUCCESS; the !! throws when the body is
        // absent.
        val data = apiResponse.data?.second?.component1()!!

        getSettingSurveyResponse.value = GSONManager.fromJson(data, SettingSurveyResponse::class.java)
    }

    fun handleSuccessSendSettingSurvey(apiResponse: ApiResponse) {
        val data = apiResponse.data?.second?.component1()!!

        // Called from handleSendSettingSurveyResponse on SUCCESS.
        sendSettingSurveyResponse.value = GSONManager.fromJson(data, StatusResponse::class.java)
    }


    // </editor-fold>
}
