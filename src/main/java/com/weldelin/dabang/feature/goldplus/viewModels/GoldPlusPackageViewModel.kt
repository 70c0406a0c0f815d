/*
 * Holds the state of the GoldPlus package screen. processIntent and getGPPackageFromJson read
 * launch extras. The get…Source methods start requests whose results go into the ApiResponse
 * LiveData fields, and the handle… methods turn such responses into loading state, messages, and
 * parsed package and benefit data. openDetailPackageCode must be set before a package-list success
 * is handled, because that success looks up the code and stores the match in goldPlusPackage.
 * Benefit details are filtered by goldPlusPackage's code, so that field must be set before the
 * benefits success is handled.
 */
package com.weldelin.dabang.feature.goldplus.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.goldplus.models.GPDetailBenefitsEntity
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusDataSourceV3
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.feature.goldplus.networks.responses.GPDetailBenefitsResponse
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusPackagesResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class GoldPlusPackageViewModel : MamiViewModel() {
    /**
     * This is the selected package. It is set from a successful package list when
     * openDetailPackageCode is set, and its code chooses which benefit details are shown.
     */
    var goldPlusPackage: GoldPlusPackageEntity? = null
    /**
     * This is the package code read from the launch intent. While it is null, list responses leave
     * goldPlusPackage untouched.
     */
    var openDetailPackageCode: String? = null
    var redirectionSource: String? = null
    /**
     * This is passed to the data source as the target for the package-list request's result.
     */
    val goldPlusPackagesApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val gpDetailBenefitsApiResponse = mutableLiveDataOf<ApiResponse>(this)
    /**
     * This serves the same role for the v3 request, using the v3 ApiResponse type, whose body sits
     * in data.second.
     */
    val goldPlusPackagesV3ApiResponse =
        mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>(this)

    val goldPlusPackages = mutableLiveDataOf<List<GoldPlusPackageEntity>>(this)
    val gpDetailBenefits = mutableLiveDataOf<GPDetailBenefitsEntity>(this)

    /**
     * This is set from the matched benefit's title, or to an empty string when that title is null.
     */
    var screenTitle = mutableLiveDataOf<String>(this)

    fun getGPPackageFromJson(intent: Intent?): GoldPlusPackageEntity? {
        // A null intent and a missing extra both return null.
        if (intent?.hasExtra("extra_json_gold_plus_entity") != true) return null
        val extraJsonGPEntity: String? = intent.getStringExtra("extra_json_gold_plus_entity")
        // Blank strings are skipped, so only non-blank JSON reaches the parser.
        return extraJsonGPEntity?.takeIf { it.isNotBlank() }?.let {
            // Malformed JSON yields no package
            try {
                GSONManager.fromJson(it, GoldPlusPackageEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun getGoldPlusPackageSource() {
        // Each call creates a new data source and adds another subscription, so calling this twice
        // runs two requests.
        disposables.add(
            GoldPlusSubmissionDataSource().getGoldPlusPackages(
                goldPlusPackagesApiResponse
            )
        )
    }

    fun getGPDetailBenefits() {
        disposables.add(
            GoldPlusSubmissionDataSource().getGPDetailBenefits(
                gpDetailBenefitsApiResponse
            )
        )
    }

    fun getGoldPlusPackageV3Source() {

        // This works like getGoldPlusPackageSource, but its result goes into the v3 LiveData and
        // is handled by handleGoldPlusPackagesV3Response.
        disposables.add(
            GoldPlusDataSourceV3().getGoldPlusPackages(
                goldPlusPackagesV3ApiResponse
            )
        )
    }

    fun handleGoldPlusPackagesResponse(apiResponse: ApiResponse) {
        // Request state is mapped to loading and message, and only SUCCESS goes on to parse the
        // body.
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusPackagesResponse(apiResponse)
            }
        }
    }

    fun handleGoldPlusPackagesV3Response(apiResponse: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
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
                val response = getGoldPlusPackagesV3Response(apiResponse)
                // A code with no match in the list sets goldPlusPackage to null.
                openDetailPackageCode?.let { openDetailPackageCode ->
                    goldPlusPackage = findPackageByCode(openDetailPackageCode, response.packages)
                }
                val packages = response.packages

                // A null or empty list leaves goldPlusPackages unchanged, whereas the v1 path
                // publishes an empty list.
                if (!packages.isNullOrEmpty()) {
                    goldPlusPackages.value = packages
                }
            }
        }
    }

    fun handleGPDetailBenefitsResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGPDetailBenefitsResponse(apiResponse)
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGPDetailBenefitsResponse(apiResponse: ApiResponse) {
        val response = getGPDetailBenefitsResponse(apiResponse)
        // A false status shows meta.message and changes no other state.
        if (!response.isStatus) {
            message.value = response.meta.message
        } else {
            // If goldPlusPackage is null this code is null, so only an entry whose packageCode is
            // also null can match.
            val selectedPackageCode = goldPlusPackage?.code
            val gpDetailBenefitsEntity = response.packages.firstOrNull {
                it.packageCode == selectedPackageCode
            }

            // When nothing matches, both the title and the benefit data keep their previous
            // values.
            gpDetailBenefitsEntity?.let { gpDetailBenefits ->
                screenTitle.value = gpDetailBenefits.title ?: ""
                this.gpDetailBenefits.value = gpDetailBenefits
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusPackagesResponse(apiResponse: ApiResponse) {
        val response = getGoldPlusPackagesResponse(apiResponse)
        if (!response.isStatus) {
            message.value = response.meta.message
        } else {
            openDetailPackageCode?.let { openDetailPackageCode ->
                goldPlusPackage = findPackageByCode(openDetailPackageCode, response.packages)
            }

            // A null list is published as an empty one, so observers receive a value on every
            // successful status.
            val packages = response.packages ?: emptyList()
            goldPlusPackages.value = packages
        }
    }

    @VisibleForTesting
    fun getGoldPlusPackagesResponse(apiResponse: ApiResponse): GoldPlusPackagesResponse {
        val baseResponse = apiResponse.baseResponse
        // When baseResponse.data exists, a non-blank dataResponse is used, and otherwise that data
        // is decoded. When there is no baseResponse data, the text is empty.
        val data = baseResponse?.data?.let {
            apiResponse.dataResponse?.takeIf { dataResponse -> dataResponse.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        }.orEmpty()

        // The request URL path from data.first is passed to GSONManager along with the JSON.
        return GSONManager.fromJson(
            JSONObject(data), GoldPlusPackagesResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getGoldPlusPackagesV3Response(apiResponse: com.weldelin.dabang.lib.core.network.v3.ApiResponse): GoldPlusPackagesResponse {
        // The body handed to GSON is component1() of the pair's second element.
        val baseResponse = apiResponse.data?.second?.component1()

        return GSONManager.fromJson(baseResponse!!, GoldPlusPackagesResponse::class.java)
    }

    @VisibleForTesting
    fun getGPDetailBenefitsResponse(apiResponse: ApiResponse): GPDetailBenefitsResponse {
        val baseResponse = apiResponse.baseResponse
        val data = baseResponse?.data?.let {
            apiResponse.dataResponse?.takeIf { dataResponse -> dataResponse.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        }.orEmpty()

        // This uses the same extraction as the package list, parsed into the benefits response
        // type.
        return GSONManager.fromJson(
            JSONObject(data), GPDetailBenefitsResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    fun processIntent(intent: Intent) {
        // Each field is overwritten only when its extra is present, so earlier values survive a
        // call without them.
        if (intent.hasExtra("redirection_source")) {
            redirectionSource = intent.getStringExtra("redirection_source")
        }

        if (intent.hasExtra("extra_open_detail_package")) {
            openDetailPackageCode =
                intent.getStringExtra("extra_open_detail_package")
        }
    }

    companion object {
        /**
         * Returns the first package whose code equals the given one. A null list or no match gives
         * null, and a null code matches only a package whose code is null.
         */
        fun findPackageByCode(code: String?, packages: List<GoldPlusPackageEntity>?): GoldPlusPackageEntity? {
            return packages?.firstOrNull {
                it.code == code
            }
        }
    }
}
