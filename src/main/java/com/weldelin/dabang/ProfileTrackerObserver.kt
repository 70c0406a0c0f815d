/*
 * Waits for the first successful premium profile response, then stops observing and parses the
 * profile. It copies the profile's total balance and active ads into the activity's view model and
 * sends the page tracker. Non-success responses are ignored and leave the observer registered.
 */
package com.weldelin.dabang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class ProfileTrackerObserver(
    val premiumProfileApiResponse: MutableLiveData<ApiResponse>,
    val activity: PremiumBalanceFormActivity): Observer<ApiResponse> {

    override fun onChanged(response: ApiResponse) {
        if (response.status == StatusApiResponse.SUCCESS){
            // Removing itself before parsing means a later emission is never processed again, so
            // the tracker fires at most once.
            premiumProfileApiResponse.removeObserver(this)

            // The raw response string is preferred, and the encoded data is decoded only when it
            // is null or blank; with no base data nothing further is done.
            val data = response.baseResponse?.data?.let {
                val rawResponse = response.dataResponse
                if (!rawResponse.isNullOrBlank()) rawResponse else ApiResponse.decodeDataResponse(it)
            } ?: return

            // The chosen string is parsed as a JSON object and mapped with the response URL path
            // passed to GSONManager; a null profile leaves both view model fields null.
            val jsonObject = JSONObject(data)
            val premiumProfileResponse = GSONManager.fromJson<PremiumProfileResponse>(jsonObject,PremiumProfileResponse::class.java,response.data?.first?.url?.path)
            val profiler = premiumProfileResponse.profile
            activity.viewModel.ownerBalance = profiler?.totalBalance
            activity.viewModel.activeAds = profiler?.activeAds
            activity.trackPremiumBalancePage(isPackageSelected = false, packageEntity = null)
        }
    }

}
