/*
 * Loads the period options for one GoldPlus package. processIntent sets gpPackage, either from a
 * parcelable extra or by building one from a deep link or string extras. callGoldPlusPeriod then
 * requests periods for that package's code, and handleGoldPlusPeriod turns a request result into
 * loading state, a message or a parsed gpPeriodResponse. processIntent has to run before
 * callGoldPlusPeriod, because the request reads gpPackage's code at the moment it is made.
 */
package com.weldelin.dabang.feature.goldplus.viewModels

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPackageOptionEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPeriodEntity
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusDataSourceV3
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusPeriodResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import unnamed.ParcelableIntentHelper

class GoldPlusPeriodViewModel : MamiViewModel() {
    companion object {
        const val BASIC = "basic"
        const val LONGTERM = "longterm"
    }

    var isLowSegmentBundled: Boolean = false
    var isHighSegmentBundled: Boolean = false

    val gpPackage = mutableLiveDataOf<GoldPlusPackageEntity>(this)
    val gpPeriodApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val gpPeriodResponse = mutableLiveDataOf<GoldPlusPeriodResponse>(this)
    var longTermGPPeriod = mutableLiveDataOf<GoldPlusPackageOptionEntity>(this)
    var basicTermGPPeriod = mutableLiveDataOf<GoldPlusPackageOptionEntity>(this)
    val gpPeriodList = mutableLiveDataOf<ArrayList<GoldPlusPeriodEntity>>(this)

    fun callGoldPlusPeriod() {
        // The code is read at call time, so a null gpPackage sends a null code.
        disposables.add(
            GoldPlusDataSourceV3().getGoldPlusPeriod(
                gpPeriodApiResponse,
                gpPackage.value?.code
            )
        )
    }

    fun handleGoldPlusPeriod(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A null error sets message to null.
                message.value = apiResponse.error?.message
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The body is component1() of data.second, which GSON parses into a period
                // response.
                val baseResponse = apiResponse.data?.second?.component1()
                val response =
                    GSONManager.fromJson(baseResponse!!, GoldPlusPeriodResponse::class.java)
                gpPeriodResponse.value = response
            }
        }
    }

    fun isShowHeaderInfo(): Boolean {
        // Returns true only when a package is set and its isGpUpgrade is true, so a null flag
        // counts as false.
        return gpPackage.value?.isGpUpgrade == true
    }

    fun processIntent(intent: Intent?) {
        // A parcelable package takes precedence over any code or name extras.
        if (intent?.hasExtra("gp_package_extra") == true) {
            // API 33+ reads the parcelable through the typed lookup
            gpPackage.value =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ParcelableIntentHelper.getGpPackageExtra(intent) else intent.getParcelableExtra<GoldPlusPackageEntity>(
                    "gp_package_extra"
                )
        } else {
            // Without the parcelable, a package is built from the deep link or plain extras, and a
            // null intent also lands here.
            val redirectionSource =
                intent?.getStringExtra("extra_redirection_source")
            // The code falls back from the URI's last path segment, to gp_code_extra, to the
            // GOLD_PLUS_2 key. For example, a URI ending in /abc gives the code abc.
            val code = intent?.data?.lastPathSegment ?: intent?.getStringExtra("gp_code_extra") ?: GoldPlusStatusEnum.GOLD_PLUS_2.key
            // The name defaults to the literal GoldPlus 2 when the extra is absent.
            val name = intent?.getStringExtra("gp_name_extra") ?: "GoldPlus 2"
            gpPackage.value =
                GoldPlusPackageEntity(code = code, name = name, redirectionSource = redirectionSource)
        }
    }
}
