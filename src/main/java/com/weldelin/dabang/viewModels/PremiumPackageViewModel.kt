/*
 * Backs a premium package screen: it reads launch extras, then loads the package list, the owner
 * profile and an AB test check through data sources that post ApiResponse values into LiveData
 * fields. Each handle method takes one of those responses, switches loading on or off by status,
 * parses the payload and publishes either a typed response or an error message. The membership
 * status checks read profileResponse, so they return false until a successful profile load has set
 * it. The isLoading and message fields are shared with premiumViewModel.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.PremiumPackageResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.PremiumPackageDataSource
import com.weldelin.dabang.networks.responses.ABTestCheckResponse
import org.json.JSONObject

class PremiumPackageViewModel : MamiViewModel() {

    val profileApiResponse = mutableLiveDataOf<ApiResponse>()
    val profileResponse = mutableLiveDataOf<OwnerProfileResponse>()
    val premiumPackageApiResponse = mutableLiveDataOf<ApiResponse>()
    val premiumPackageResponse = mutableLiveDataOf<PremiumPackageResponse>()
    val ownerMembershipEntity = mutableLiveDataOf<OwnerMembershipEntity>()
    val isFrom = mutableLiveDataOf<String>()
    var isChangePackage: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()
    val aBApiResponse = mutableLiveDataOf<ApiResponse>()
    val aBResponse = mutableLiveDataOf<ABTestCheckResponse>()

    /**
     * A nested view model created with this one; the init block gives it this model's loading and
     * message state.
     */
    val premiumViewModel = PremiumViewModel()
    init {
        premiumViewModel.setLoadingAndMessage(isLoading, message)
    }

    fun processIntent(intent: Intent?) {
        intent?.let {
            // An absent extra yields false, so after any non-null intent this flag is never null.
            isChangePackage.value = it.getBooleanExtra("is_change_package", false)
            // Set only when the extra exists, so a missing page_source leaves the earlier value in
            // place.
            it.getStringExtra("page_source")?.let(isFrom::setValue)
            it.getParcelableExtra<OwnerMembershipEntity>("owner_membership")?.let {ownerMembershipEntity.value = it}
        }

        // Opened from a deep link: load the owner AB test check
        if (intent?.data?.scheme.orEmpty().isNotEmpty()) {
            // Overrides any page_source read above, so isFromDeepLink reports true for every
            // intent carrying a URI scheme.
            isFrom.value = KEY_DEEP_LINK
            loadOwnerABCheck()
        }
    }


    /**
     * data source
     * */
    fun getListPremiumPackage() {
        val premiumPackageDataSource = PremiumPackageDataSource()
        // The request is not returned; its result arrives in premiumPackageApiResponse, and the
        // subscription is kept in disposables.
        disposables.add(premiumPackageDataSource.getListPremiumPackage(premiumPackageApiResponse))
    }

    /**
     * handle api response
     * */
    fun handlePremiumPackageApiResponse(response: ApiResponse) {
        // Statuses other than LOADING, SUCCESS and ERROR fall into the else branch and change
        // nothing.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            // Despite its name, handleLogoutSuccess parses and publishes the premium package list.
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load list premium package"
            }
            else -> {}
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getRealResponsePremiumPackage(apiResponse)
        // A parsed body with isStatus false publishes its meta message instead; a null meta sets
        // message to null.
        if (response.isStatus) {
            premiumPackageResponse.value = response
        } else {
            message.value = response.meta?.message
        }
    }

    fun loadOwnerProfile() {
        val dataSource = DashboardOwnerDataSource()
        disposables.add(dataSource.loadOwnerProfile(profileApiResponse))
    }

    fun handleOwnerProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> applyOwnerProfileResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load owner profile"
            }
            else -> {}
        }
    }

    private fun applyOwnerProfileResponse(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getOwnerProfileResponse(apiResponse)
        if (response.isStatus) {
            profileResponse.value = response
            // The profile's membership replaces any membership taken from the intent extra.
            ownerMembershipEntity.value = response.membership
        } else {
            message.value = response.meta?.message
        }
    }

    fun loadOwnerABCheck() {
        val dataSource = DashboardOwnerDataSource()
        disposables.add(dataSource.loadAbTestOwner(aBApiResponse))
    }

    fun handleOwnerABCheckApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> applyOwnerABCheckResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load owner AB Test"
            }
            else -> {}
        }
    }

    private fun applyOwnerABCheckResponse(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getABTestCheckResponse(apiResponse)
        // Unlike the other two loads, the parsed result is published without checking its isStatus
        // flag.
        aBResponse.value = response
    }

    fun isFromDeepLink(): Boolean {
        return isFrom.value == KEY_DEEP_LINK
    }

    fun isConfirmationPayment(): Boolean {
        // Either status flag is enough: BalanceStatusNeedConfirm or StatusConfirmationPayment
        // returns true. A null profile or membership returns false.
        profileResponse.value?.membership?.let {
            if (it.isBalanceStatusNeedConfirm) return true
        }

        profileResponse.value?.membership?.let {
            if (it.isStatusConfirmationPayment) return true
        }
        return false
    }

    fun isWaitingVerificationAdmin(): Boolean {
        // Either BalanceStatusWaitVerification or StatusProcessVerification returns true, and a
        // missing profile or membership returns false.
        profileResponse.value?.membership?.let {
            if (it.isBalanceStatusWaitVerification) return true
        }

        profileResponse.value?.membership?.let {
            if (it.isStatusProcessVerification) return true
        }
        return false
    }

    fun isNotFromChangePackage(): Boolean {
        // Needs isChangePackage to be exactly false, so a null value, as before any intent is
        // processed, gives false.
        return isChangePackage.value == false && (isConfirmationPayment() || isWaitingVerificationAdmin())
    }

    fun isPropertyActive(): Boolean {
        return profileResponse.value?.isPropertyActive ?: false
    }

    fun getRealMembershipEntity(): OwnerMembershipEntity? {
        // Prefers the membership from the loaded profile and falls back to the one passed in
        // through the intent.
        return if (profileResponse.value?.membership != null) {
            profileResponse.value?.membership
        } else {
            ownerMembershipEntity.value
        }
    }

    fun getRealResponsePremiumPackage(apiResponse: ApiResponse): PremiumPackageResponse {
        // The payload is dataResponse when it is not blank, otherwise the decoded
        // baseResponse.data. With no baseResponse.data it is an empty string, and JSONObject("")
        // throws JSONException.
        val data = if (apiResponse.baseResponse?.data != null) {
            val dass = apiResponse.dataResponse ?: ""
            if (dass.isBlank()) {
                ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data ?: "")
            } else {
                dass
            }
        } else {
            ""
        }
        val dataResponse = JSONObject(data)
        // The path of the first request's URL goes to GSONManager with the JSON and the target
        // class.
        return GSONManager.fromJson(dataResponse, PremiumPackageResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileResponse {

        // Picks the payload the same way as getRealResponsePremiumPackage, so a missing
        // baseResponse.data makes JSONObject throw here as well.
        val data = if (response.baseResponse?.data != null) {
            val dass = response.dataResponse ?: ""
            if (dass.isBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
            } else {
                dass
            }
        } else {
            ""
        }
        val dataResponse = JSONObject(data)
        return GSONManager.fromJson(dataResponse, OwnerProfileResponse::class.java, response.data?.first?.url?.path)

    }

    private fun getABTestCheckResponse(apiResponse: ApiResponse): ABTestCheckResponse {

        // Picks the payload the same way as the other two parsers and has the same failure on a
        // missing baseResponse.data.
        val data = if (apiResponse.baseResponse?.data != null) {
            val dass = apiResponse.dataResponse ?: ""
            if (dass.isBlank()) {
                ApiResponse.decodeDataResponse(apiResponse.baseResponse?.data ?: "")
            } else {
                dass
            }
        } else {
            ""
        }
        val dataResponse = JSONObject(data)
        return GSONManager.fromJson(dataResponse, ABTestCheckResponse::class.java, apiResponse.data?.first?.url?.path)

    }

    companion object {
        /**
         * Marker stored in isFrom by processIntent and compared in isFromDeepLink.
         */
        const val KEY_DEEP_LINK = "FROM_DEEP_LINK"
    }
}
