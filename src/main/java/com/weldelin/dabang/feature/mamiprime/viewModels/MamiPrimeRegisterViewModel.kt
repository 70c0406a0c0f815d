/*
 * Holds the state of a package registration screen: the chosen room, the package list from the
 * remote source, the chosen package and a one-shot navigation target. loadPackage asks the data
 * source to post its states into packagesApiResponse. handlePackageResponse turns each state into
 * a loading flag, a parsed PrimePackageResponse or an error message, and handlePackagesResponse
 * then preselects the first package. roomSelectedModel should be set before loadPackage, because
 * its subdistrict id is the request argument and an empty string is sent without it.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.PrimePackageResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class MamiPrimeRegisterViewModel: MamiViewModel() {
    var isFromRoomTypeActivity = false

    var source:String? = null

    val roomSelectedModel: MutableLiveData<RoomTypeModel> = mutableLiveDataOf<RoomTypeModel>(this)

    val packagesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>(this)

    val packagesResponse: MutableLiveData<PrimePackageResponse> = mutableLiveDataOf<PrimePackageResponse>(this)

    val packageSelectedModel: MutableLiveData<PrimePackageModel> = mutableLiveDataOf<PrimePackageModel>(this)

    /**
     * On SUCCESS the JSON text is the first component of the second element of the data pair, and
     * it is parsed with Gson. Each branch sets or clears the loading flag.
     */
    fun handlePackageResponse(response: ApiResponse) = when (response.status) {
        StatusApiResponse.LOADING -> showLoading(true)
        StatusApiResponse.SUCCESS -> {
            showLoading(false)
            val json = response.data?.second?.component1()
            packagesResponse.value = GSONManager.fromJson(json!!, PrimePackageResponse::class.java)
        }
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.error?.message
        }
    }

    /**
     * The screen the register page opens next (a NAVIGATE_ value); the screen clears it once
     * opened.
     */
    val navigation = mutableLiveDataOf<Int?>(this)

    /**
     * A fresh package list preselects its first package while none is chosen yet.
     */
    fun handlePackagesResponse(response: PrimePackageResponse?) {
        if (packageSelectedModel.value == null) {
            response?.packages?.firstOrNull()?.let { packageSelectedModel.value = it }
        }
    }

    fun onContinueClicked() {
        navigation.value = NAVIGATE_TRANSACTION
    }

    fun onGoldPlusAlertClicked() {
        navigation.value = NAVIGATE_GOLDPLUS
    }

    /**
     * The request's subscription is added to disposables. Results arrive through
     * packagesApiResponse, not through a return value.
     */
    fun loadPackage() {
        disposables.add(
            MamiPrimeRemoteDataSource().getPackage(
                packagesApiResponse,
                roomSelectedModel.value?.subdistrict?.id.orEmpty(),
                primeParam = null
            )
        )
    }


    /**
     * A missing intent or a missing "source" extra leaves the earlier source value unchanged.
     */
    fun processIntent(intent:Intent?){
        intent?.getStringExtra("source")?.let {
            source = it
        }
    }

    companion object {
        const val NAVIGATE_TRANSACTION = 1
        const val NAVIGATE_GOLDPLUS = 2
    }
}
