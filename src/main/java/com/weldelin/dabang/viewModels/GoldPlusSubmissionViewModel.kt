/*
 * Drives choosing an owner's kos listings for a GoldPlus package and posting the submission.
 * processIntent first reads the package and redirection source from the intent; getDataKosList
 * then fetches the listings, and the success handler appends them to kosList. When the package
 * does not allow multiple selection, every listing is preselected; otherwise the screen toggles
 * entries by index or all at once. postGoldPlusSubmissions sends either a prebuilt
 * goldPlusSubmissions entity or one built from the package code and the selected ids, and its
 * answer fills goldPlusSubmissionsResponse and isSuccessGoldPlusSubmissions.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.models.GoldPlusSubmissionsEntity
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.goldplus.GoldPlusSubmissionModel
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.dabang.networks.responses.goldplus.GPSubmissionResponse
import com.dormelor.pay.enums.RedirectionSourceEnum

import org.json.JSONObject

class GoldPlusSubmissionViewModel : MamiViewModel() {
    /**
     * Set by processIntent; while it is null, isMultipleSelectKos returns false, so every listing
     * gets preselected.
     */
    var goldPlusPackage: GoldPlusPackageEntity? = null
    var kosListApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosList = arrayListOf<OwnerDataKostEntity>()
    var isKosListUpdated = mutableLiveDataOf<Boolean>()
    val goldPlusSubmissionsApiResponse = mutableLiveDataOf<ApiResponse>()
    val goldPlusSubmissionsResponse = mutableLiveDataOf<GoldPlusSubmissionModel>()
    /**
     * Default source, kept unless the intent carries a redirection source extra.
     */
    var redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source

    // The terms-and-conditions step: the submission comes ready from the intent (code and listing
    // ids), the button waits for the terms to be read and accepted.
    var goldPlusSubmissions: GoldPlusSubmissionsEntity? = null
    var listingCount = 0
    var isTermConditionFinished = false
    val isSubmitButtonEnabled = mutableLiveDataOf<Boolean>()
    val isSuccessGoldPlusSubmissions = mutableLiveDataOf<Boolean>()
    /**
     * Read-only view of the last submission posted to goldPlusSubmissionsResponse, null before any
     * success.
     */
    val submissionModel: GoldPlusSubmissionModel? get() = goldPlusSubmissionsResponse.value

    companion object {
        const val EXTRA_GOLD_PLUS_ENTITY = "extra_gold_plus_entity"
    }

    fun getDataKosList() {
        disposables.add(
            GoldPlusSubmissionDataSource().getKosList(
                kosListApiResponse
            )
        )
    }

    fun getTotalSelectedKos(): Int {
        // Only entries whose isSelected is exactly true are counted; null counts as unselected.
        return kosList.filter { it.isSelected == true }.size
    }

    fun handleGoldPlusSubmissionsResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusSubmissions(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleKosListResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessKosListResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusSubmissions(response: ApiResponse) {
        val gpsResponse = getGPSubmissionResponse(response)

        // On failure the previous submission value is kept and only the meta message is shown.
        if (gpsResponse.isStatus) {
            goldPlusSubmissionsResponse.value = gpsResponse.submission
        } else {
            message.value = gpsResponse.meta.message
        }
        // Posted in both cases, so observers get false on a reported failure as well as true on
        // success.
        isSuccessGoldPlusSubmissions.value = gpsResponse.isStatus
    }

    @VisibleForTesting
    fun handleSuccessKosListResponse(response: ApiResponse) {
        val ownerKosResponse = getOwnerKosResponse(response)

        if (ownerKosResponse.isStatus) {
            // A missing or empty room list leaves kosList unchanged and fires no update.
            ownerKosResponse.data?.rooms?.takeIf { it.isNotEmpty() }?.let {
                kosList.addAll(it)
                // Single-select packages (GoldPlus 1 or 2) have every listing preselected, so the
                // user does not pick.
                if (!isMultipleSelectKos()) toggleSelectAllKos(true)
                isKosListUpdated.value = true
            }
        } else {
            message.value = ownerKosResponse.meta.message
        }
    }

    fun isAllKosSelected(): Boolean {
        // With an empty list this is true, since 0 selected equals size 0.
        return getTotalSelectedKos() == kosList.size
    }

    fun isMultipleSelectKos(): Boolean {
        // Both checks must be exactly false, so a null package gives null == false for each and
        // the result is false; only a known package that is neither GoldPlus 1 nor GoldPlus 2
        // allows multiple selection.
        return goldPlusPackage?.isGoldPlus1() == false && goldPlusPackage?.isGoldPlus2() == false
    }

    fun isSelectedKos(): Boolean {
        return getTotalSelectedKos() > 0
    }

    fun postGoldPlusSubmissions() {
        val selectedKos = kosList.filter { it.isSelected == true }
        // A listing without an id is sent as 0.
        val ids = selectedKos.map { it.id ?: 0 }
        // A prebuilt submission entity takes precedence; otherwise one is made from the package
        // code and the selected ids, e.g. ids [12, 0] when the second selected listing has no id.
        val entity = goldPlusSubmissions ?: GoldPlusSubmissionsEntity(goldPlusPackage?.code, ids)

        disposables.add(
            GoldPlusSubmissionDataSource(ApiMethod.POST).postGoldPlusSubmissions(
                goldPlusSubmissionsApiResponse,
                entity
            )
        )
    }

    fun processIntent(intent: Intent?) {
        intent?.let {
            // The source is only replaced when the extra exists; a null string value falls back to
            // the owner dashboard source.
            if (it.hasExtra("extra_redirection_source")) {
                redirectionSource = it.getStringExtra(
                    "extra_redirection_source"
                ) ?: RedirectionSourceEnum.OWNER_DASHBOARD.source
            }
        }

        // Read on every call, so a null intent or a missing extra sets goldPlusPackage to null.
        goldPlusPackage = intent?.getParcelableExtra(EXTRA_GOLD_PLUS_ENTITY)
    }

    fun toggleSelectAllKos(selected: Boolean) {
        // Sets the flag on every entry; the mapped list itself is not used.
        kosList.map { it.isSelected = selected }
    }

    fun toggleSelectKosByIndex(index: Int, selected: Boolean) {
        // An out-of-range index is caught and logged, leaving the list unchanged.
        try {
            kosList[index].isSelected = selected
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    @VisibleForTesting
    fun getGPSubmissionResponse(response: ApiResponse): GPSubmissionResponse {
        // Same choice of JSON source as getOwnerKosResponse: decoded dataResponse first, then the
        // raw base data, then an empty string.
        val dataResponse = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else response.dataResponse
        } else ""

        val jsonObject = JSONObject(dataResponse)
        val gpsResponse = GSONManager.fromJson(
            jsonObject,
            GPSubmissionResponse::class.java,
            response.data?.first?.url?.path
        )
        return gpsResponse
    }

    @VisibleForTesting
    fun getOwnerKosResponse(response: ApiResponse): OwnerKostResponse {
        val dataResponse = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                // Raw base data is decoded only when no decoded dataResponse was supplied.
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else response.dataResponse
        } else ""

        val jsonObject = JSONObject(dataResponse)
        val ownerKosResponse = GSONManager.fromJson(
            jsonObject,
            OwnerKostResponse::class.java,
            response.data?.first?.url?.path
        )
        return ownerKosResponse
    }
}
