/*
 * Loads an owner's profile and sends room updates, turning network states into LiveData and
 * messages. processIntent either takes a parcelled profile from the intent or calls
 * loadOwnerProfile, whose states are posted into profileApiResponse. handleOwnerProfile turns such
 * a response into profileResponse and ownerMembershipEntity. Room updates follow the same pattern:
 * sendUpdateRoom posts into updateRoomApiResponse, and handleUpdateRoom parses the result, posts
 * it on the EventBus and shows a success message. Loading and messages go through the inherited
 * showLoading and message, which the init block also hands to premiumViewModel.
 */
package com.weldelin.dabang.viewModels.propertyowner

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.feature.base.networks.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.viewModels.PremiumViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PropertyOwnerViewModel : MamiViewModel() {
    val profileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var profileResponse = mutableLiveDataOf<OwnerProfileResponse>()
    /**
     * Starts as an empty OwnerMembershipEntity and is replaced only by a non-null membership, so a
     * profile without one keeps the previous value.
     */
    var ownerMembershipEntity: OwnerMembershipEntity
    val premiumViewModel: PremiumViewModel = PremiumViewModel()
    val updateRoomApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var updateRoomResponse: MutableLiveData<UpdateAvailablePriceResponse> = mutableLiveDataOf()
    /**
     * Gate that limits the update success message to one per 1500 ms; handleUpdateRoom clears it
     * and a delayed handler sets it back.
     */
    var isNeedShowSuccessMessage = true

    init {
        this.ownerMembershipEntity = OwnerMembershipEntity()
        // Runs after the field initializers, so premiumViewModel already exists when it receives
        // this model's isLoading and message.
        this.premiumViewModel.setLoadingAndMessage(this.isLoading, this.message)
    }

    fun loadOwnerProfile() {
        // Nothing is returned here; results arrive later as states in profileApiResponse, and only
        // the disposable is kept.
        this.disposables.add(
            DashboardOwnerDataSource().loadOwnerProfile(
                this.profileApiResponse
            )
        )
    }

    fun processIntent(intent: Intent) {
        // With a parcelled profile, no network call is made.
        if (intent.hasExtra("key_extra_profile_response")) {
            this.profileResponse.value =
                intent.getParcelableExtra("key_extra_profile_response")

            this.profileResponse.value?.let {
                it.membership?.let { membershipEntity ->
                    this.ownerMembershipEntity = membershipEntity
                }
            }
        } else {
            this.loadOwnerProfile()
        }
    }

    fun sendUpdateRoom(updateEntity: UpdateRoomEntity, idProperty: String) {
        // Uses a PUT data source; the states land in updateRoomApiResponse for handleUpdateRoom.
        this.disposables.add(
            DashboardOwnerDataSource(ApiMethod.PUT).sendUpdateRoom(
                this.updateRoomApiResponse,
                updateEntity.asPostParams(),
                idProperty
            )
        )
    }

    @VisibleForTesting
    fun getProfileResponse(apiResponse: ApiResponse): OwnerProfileResponse {
        // The JSON text is the pre-decoded dataResponse when it is non-blank, else the decoded
        // baseResponse data; with no data at all, jsonStr is empty.
        val data = apiResponse.baseResponse?.data
        val jsonStr = if (data != null) {
            if (!apiResponse.dataResponse.isNullOrBlank())
                apiResponse.dataResponse
            else
                ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // The path of the first request URL in apiResponse.data is passed to GSONManager along
        // with the JSON.
        return GSONManager.fromJson(
            JSONObject(jsonStr),
            OwnerProfileResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    fun handleOwnerProfile(apiResponse: ApiResponse?) {

        apiResponse?.let {

            // A null response is ignored; ERROR only hides loading and shows no message.
            when (it.status) {
                StatusApiResponse.LOADING -> {
                    this.showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    this.showLoading(false)
                    val response = getProfileResponse(apiResponse)

                    // A parsed response whose isStatus is false leaves profileResponse and
                    // ownerMembershipEntity unchanged.
                    if (response.isStatus) {
                        this.profileResponse.value = response
                        response.membership?.let { membershipEntity ->
                            this.ownerMembershipEntity = membershipEntity
                        }
                    }
                }
                StatusApiResponse.ERROR -> {
                    this.showLoading(false)
                }

            }

        }
    }

    @VisibleForTesting
    fun getUpdateAvailablePriceResponse(apiResponse: ApiResponse): UpdateAvailablePriceResponse {
        // Picks the JSON text the same way as getProfileResponse.
        val data = apiResponse.baseResponse?.data
        val jsonStr = if (data != null) {
            if (!apiResponse.dataResponse.isNullOrBlank()) {
                apiResponse.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        return GSONManager.fromJson(
            JSONObject(jsonStr),
            UpdateAvailablePriceResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    fun handleUpdateRoom(apiResponse: ApiResponse) {
        when (apiResponse.status) {

            StatusApiResponse.LOADING -> {
                this.showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                this.showLoading(false)
                val updateAvailablePriceResponse = getUpdateAvailablePriceResponse(apiResponse)

                if (updateAvailablePriceResponse.isStatus) {
                    // The result is posted on the default EventBus before updateRoomResponse is
                    // set.
                    updateAvailablePriceResponse.requestCode = 60
                    EventBus.getDefault().post(updateAvailablePriceResponse)
                    this.updateRoomResponse.value = updateAvailablePriceResponse
                    // Example: successes at 0 s and 1 s show one message; a success at 1.6 s shows
                    // it again, because the handler reset the flag at 1.5 s.
                    if (isNeedShowSuccessMessage) {
                        this.message.value = ApplicationProvider.context.getString(R.string.msg_success_update_ads)
                        isNeedShowSuccessMessage = false
                        // Allow the success message again after a short delay
                        UtilsHelper.makeHandler(1500L) {
                            isNeedShowSuccessMessage = true
                        }
                    }
                } else {
                    // When isStatus is false, the server's meta message is shown instead, and it
                    // may be null.
                    this.message.value = updateAvailablePriceResponse.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                this.showLoading(false)
                // Unlike handleOwnerProfile, an error here also puts apiResponse.errorMessage into
                // message.
                this.message.value = apiResponse.errorMessage
            }

        }
    }
}
