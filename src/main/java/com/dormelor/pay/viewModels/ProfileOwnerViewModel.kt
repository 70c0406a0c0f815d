/*
 * Supplies the owner profile to the screen. processIntent uses a profile passed under the
 * profile_owner extra, or else calls loadOwnerProfile, which gives ownerProfileResponse to
 * AuthDataSource.getOwnerProfile. getOwnerProfileMamipayResponse decodes such a response body into
 * OwnerProfileMamipayResponse. ownerProfileModel starts as an empty OwnerProfileModel, so
 * observers see a value before either path fills it.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse
import org.json.JSONException
import org.json.JSONObject

class ProfileOwnerViewModel : NetworkViewModel() {

    var ownerProfileResponse = mutableLiveDataOf<ApiResponse>()
    var ownerProfileModel = mutableLiveDataOf<OwnerProfileModel>()

    init {
        ownerProfileModel.value = OwnerProfileModel()
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun getOwnerProfileMamipayResponse(response: ApiResponse): OwnerProfileMamipayResponse? {
        // Use the raw data response when present, otherwise decode the base response data
        val baseData = response.baseResponse?.data
        // With no base response data, null is returned.
        val data = if (baseData != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(baseData)
            }
        } else {
            return null
        }
        // The path of the first data entry's URL goes along as the third argument, or null if any
        // link in that chain is null.
        return GSONManager.fromJson(
            JSONObject(data),
            OwnerProfileMamipayResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun loadOwnerProfile(){
        // Results go to ownerProfileResponse; this method does not set ownerProfileModel, and the
        // subscription is kept in disposables.
        disposables.add(
            AuthDataSource().getOwnerProfile(
                ownerProfileResponse
            )
        )
    }

    fun processIntent(intent: Intent){
        // Only the extra's presence decides; when present, no network load starts, whatever the
        // extra holds.
        if(intent.hasExtra("profile_owner")){
            ownerProfileModel.value = intent.getParcelableExtra("profile_owner")
        }else{
            loadOwnerProfile()
        }
    }

}
