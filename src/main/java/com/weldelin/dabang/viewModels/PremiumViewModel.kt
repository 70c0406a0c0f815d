/*
 * Holds premium and MamiAds state for its observers. Each load method starts a request through a
 * data source, which posts ApiResponse updates into one of the paired *ApiResponse LiveData
 * fields, and keeps the returned disposable in disposables. Each handle method takes one of those
 * updates and shows loading on LOADING. On SUCCESS it parses the data into a typed response and
 * either stores it in the matching result LiveData or writes a text to message. The computed
 * properties read those stored results and fall back to false, empty text or a zero balance before
 * anything has loaded.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.PackageOrderEntity
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSource
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.goldplus.GPInvoiceModel
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusBillingDataSource
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.responses.MamiAdsSegmentResponse
import com.weldelin.dabang.networks.responses.PremiumInvoiceResponse
import com.weldelin.dabang.networks.responses.PremiumPackageOrderResponse
import com.weldelin.dabang.networks.responses.goldplus.GPInvoiceResponse
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import org.json.JSONObject

class PremiumViewModel : MamiViewModel() {
    /**
     * Fields come in pairs. The *ApiResponse one receives raw request updates from a data source.
     * The matching *Response one holds only a parsed result whose status flag was true; for the
     * GoldPlus invoice it holds just the data part.
     */
    val premiumInvoiceApiResponse = mutableLiveDataOf<ApiResponse>()
    var premiumInvoiceResponse = mutableLiveDataOf<PremiumInvoiceResponse>()
    val packageOrderApiResponse = mutableLiveDataOf<ApiResponse>()
    var packageOrderResponse = mutableLiveDataOf<PremiumPackageOrderResponse>()
    val invoiceGPApiResponse = mutableLiveDataOf<ApiResponse>()
    val invoiceGPResponse = mutableLiveDataOf<GPInvoiceModel>()
    val mamiAdsSegmentApiResponse = mutableLiveDataOf<ApiResponse>()
    val mamiAdsSegmentResponse = mutableLiveDataOf<MamiAdsSegmentResponse>()
    var profileApiResponse = mutableLiveDataOf<ApiResponse>()
    var profileResponse = mutableLiveDataOf<PremiumProfileResponse>()

    /**
     * Reads the stored profile on every access. Before a profile is stored, or when its balance is
     * null, it formats zero.
     */
    val totalBalance: String
        get() = getBalancePriceText(profileResponse.value?.profile?.totalBalance)

    /**
     * Determine whether user is able to purchase MamiAds based on segment response
     */
    val isMamiAdsPurchase: Boolean
        get() = mamiAdsSegmentResponse.value?.segment?.isMamiAdsPurchase ?: false

    /**
     * Determine whether user is able to promote ads based on segment response
     */
    val isPromoteAds: Boolean
        get() = mamiAdsSegmentResponse.value?.segment?.isPromoteAds ?: false

    /**
     * Get message from segment response
     */
    val mamiAdsSegmentMessage: String
        get() = mamiAdsSegmentResponse.value?.segment?.widget?.message.orEmpty()

    /**
     * Get scheme from segment response
     */
    val mamiAdsSegmentScheme: String
        get() = mamiAdsSegmentResponse.value?.segment?.widget?.scheme.orEmpty()

    /**
     * Get code from segment response
     */
    val mamiAdsSegmentCode: String
        get() = mamiAdsSegmentResponse.value?.segment?.code.orEmpty()

    /**
     * Empty when no invoice has been stored yet or when the invoice carries no URL.
     */
    val invoiceUrl: String
        get() = premiumInvoiceResponse.value?.invoice?.invoiceUrl.orEmpty()

    /** A premium purchase is left hanging while its invoice is still unpaid. */
    val isHangingPurchase: Boolean
        get() = premiumInvoiceResponse.value?.invoice?.status == "unpaid"

    /**
     * Replaces the base class's loading and message LiveData with objects owned by the caller. The
     * message texts set by the handlers below then reach wherever the caller observes them, so
     * call this before those handlers run.
     */
    fun setLoadingAndMessage(isLoading: MutableLiveData<Boolean>, message: MutableLiveData<String>) {
        this.isLoading = isLoading
        this.message = message
    }

    /**
     * Method for get MamiAds profile
     */
    fun loadMamiAdsProfile() {
        // A new data source is built per call, and its subscription is kept in disposables.
        val dataSource = MamiAdsDataSource()
        disposables.add(dataSource.getPremiumProfile(profileApiResponse))
    }

    /**
     * Only SUCCESS is acted on, so loading and error updates for the profile request change
     * neither the loading state nor message.
     */
    fun handleMamiAdsProfileResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.SUCCESS -> handleSuccessMamiAdsProfile(apiResponse)
            else -> {}
        }
    }

    /**
     * Recognize balance text value
     */
    @VisibleForTesting
    fun getBalancePriceText(mamiAdsBalance: Long?): String {
        // A null balance counts as 0. The thresholds are strict: above FORMAT_MILLION (99,000,000)
        // the Juta label is used, and above FORMAT_BILLION (990,000,000) the Milyar label. Both
        // take their number from getDigitFromStart, and anything up to 99,000,000 goes to
        // toStringRupiahNoSpaces. For example, 150,000,000 passes only the first bound and becomes
        // Rp150 Juta, while 99,500,000 becomes Rp99 Juta.
        val premiumBalance = mamiAdsBalance ?: 0L
        val million = premiumBalance > FORMAT_MILLION
        val billion = premiumBalance > FORMAT_BILLION
        return if (million && !billion) {
            "Rp" + getDigitFromStart(premiumBalance) + " $MILLION_TEXT"
        } else if (billion) {
            "Rp" + getDigitFromStart(premiumBalance) + " $BILLION_TEXT"
        } else premiumBalance.toStringRupiahNoSpaces()
    }

    @VisibleForTesting
    fun getDigitFromStart(premiumBalance: Long): String {
        var digitText = ""
        // A compareTo result other than -1 means the value is at least FORMAT_TWO_DIGIT. Values
        // from 10,000,000 through 99,999,999 keep two leading characters, so 99,500,000 gives 99.
        // Everything else keeps three, so 150,000,000 gives 150. In that branch the text needs at
        // least three characters or substring throws; getBalancePriceText only calls this above
        // 99,000,000.
        if (premiumBalance.compareTo(FORMAT_TWO_DIGIT) != -1 && premiumBalance < FORMAT_THREE_DIGIT) {
            digitText = premiumBalance.toString().substring(0, 2)
        } else {
            digitText = premiumBalance.toString().substring(0, 3)
        }
        return digitText
    }

    /**
     * Method for handling a response after successful request [loadMamiAdsProfile]
     *
     * @param apiResponse base response of [PremiumProfileResponse]
     */
    @VisibleForTesting
    fun handleSuccessMamiAdsProfile(apiResponse: ApiResponse) {
        val response = getMamiAdsProfileResponse(apiResponse)
        // A parsed profile whose isStatus is false is dropped without any message, and
        // profileResponse keeps its previous value.
        if (response.isStatus) {
            profileResponse.value = response
        }
    }

    /**
     * Method for send premium package order
     */
    fun sendPackageOrder(packageOrderEntity: PackageOrderEntity) {
        // Built with POST, unlike the invoice request, which uses the default constructor.
        val dataSource = DashboardOwnerDataSource(ApiMethod.POST)
        disposables.add(dataSource.sendPackageOrder(packageOrderApiResponse, packageOrderEntity))
    }

    /**
     * LOADING shows loading. SUCCESS hides it and stores the parsed order only when isStatus is
     * true; otherwise the server's meta message goes to message. ERROR hides loading and shows the
     * request's errorMessage.
     */
    fun handlePackageOrderApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getPackageOrderResponse(apiResponse)
                if (response.isStatus) {
                    packageOrderResponse.value = response
                } else {
                    message.value = response.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
        }
    }

    /**
     * Method for get premium invoice
     */
    fun loadPremiumInvoice() {
        val dataSource = DashboardOwnerDataSource()
        disposables.add(dataSource.getPremiumInvoice(premiumInvoiceApiResponse))
    }

    /**
     * Follows the same steps as handlePackageOrderApiResponse for the premium invoice. A stored
     * invoice drives invoiceUrl and isHangingPurchase.
     */
    fun handlePremiumInvoiceApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getPremiumInvoiceResponse(apiResponse)
                if (response.isStatus) {
                    premiumInvoiceResponse.value = response
                } else {
                    message.value = response.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
        }
    }

    /**
     * Method for get goldplus invoice
     */
    fun loadGPInvoice(invoiceId: Int?) {
        // A null id is sent as the text null, because toString on a nullable Int yields that
        // string.
        val dataSource = GoldPlusBillingDataSource()
        disposables.add(
            dataSource.getGPInvoiceDetail(invoiceId.toString(), invoiceGPApiResponse)
        )
    }

    /**
     * SUCCESS is delegated, and handleGPSuccessInvoice hides the loading itself.
     */
    fun handleResponseGPInvoice(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleGPSuccessInvoice(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
        }
    }

    /**
     * Method for handling a response after successful request [loadGPInvoice]
     *
     * @param apiResponse base response of [GPInvoiceResponse]
     */
    fun handleGPSuccessInvoice(apiResponse: ApiResponse) {
        showLoading(false)
        val response = getInvoiceResponse(apiResponse)
        if (response.isStatus) {
            // Only the data part is kept, so invoiceGPResponse holds a GPInvoiceModel rather than
            // the whole response.
            invoiceGPResponse.value = response.data
        } else {
            message.value = response.meta.message
        }
    }

    /**
     * Parse [PremiumProfileResponse] from the api response
     */
    @VisibleForTesting
    fun getMamiAdsProfileResponse(apiResponse: ApiResponse): PremiumProfileResponse {
        // Prefers the dataResponse text already on the ApiResponse. When that is null or blank,
        // baseResponse.data is decoded with ApiResponse.decodeDataResponse instead. With no
        // baseResponse data the text is empty and JSONObject throws JSONException, so the handlers
        // here call it only on SUCCESS. The URL path of the first element of apiResponse.data is
        // passed through to GSONManager.
        val baseResponse = apiResponse.baseResponse
        val rawResponse = baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else dataResponse
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(rawResponse),
            PremiumProfileResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    /**
     * Method for get MamiAds segment
     */
    fun loadMamiAdsSegment() {
        // The segment request goes through the owner property data source and reports to
        // mamiAdsSegmentApiResponse.
        val dataSource = OwnerPropertyDataSource()
        disposables.add(dataSource.getMamiAdsSegment(mamiAdsSegmentApiResponse))
    }

    fun handleMamiAdsSegmentApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getMamiAdsSegmentResponse(apiResponse)
                // This response exposes its flag as status rather than isStatus. A stored segment
                // feeds isMamiAdsPurchase, isPromoteAds and the message, scheme and code
                // properties.
                if (response.status) {
                    mamiAdsSegmentResponse.value = response
                } else {
                    message.value = response.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage
            }
        }
    }

    /**
     * Parse [PremiumPackageOrderResponse] from the api response
     *
     * @param apiResponse base response of [PremiumPackageOrderResponse]
     */
    fun getPackageOrderResponse(apiResponse: ApiResponse): PremiumPackageOrderResponse {
        // Uses the same parsing steps as getMamiAdsProfileResponse, targeting the package order
        // type.
        val baseResponse = apiResponse.baseResponse
        val rawResponse = baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else dataResponse
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(rawResponse),
            PremiumPackageOrderResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    /**
     * Parse [PremiumInvoiceResponse] from the api response
     *
     * @param apiResponse base response of [PremiumInvoiceResponse]
     */
    fun getPremiumInvoiceResponse(apiResponse: ApiResponse): PremiumInvoiceResponse {
        // Uses the same parsing steps as getMamiAdsProfileResponse, targeting the premium invoice
        // type.
        val baseResponse = apiResponse.baseResponse
        val rawResponse = baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else dataResponse
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(rawResponse),
            PremiumInvoiceResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    /**
     * Parse [GPInvoiceResponse] from the api response
     *
     * @param apiResponse base response of [GPInvoiceResponse]
     */
    @VisibleForTesting
    fun getInvoiceResponse(apiResponse: ApiResponse): GPInvoiceResponse {
        // Uses the same parsing steps as getMamiAdsProfileResponse, targeting the GoldPlus invoice
        // type.
        val baseResponse = apiResponse.baseResponse
        val rawResponse = baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else dataResponse
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(rawResponse),
            GPInvoiceResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    /**
     * Uses the same parsing steps as getMamiAdsProfileResponse, targeting the segment type.
     */
    fun getMamiAdsSegmentResponse(apiResponse: ApiResponse): MamiAdsSegmentResponse {
        val baseResponse = apiResponse.baseResponse
        val rawResponse = baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else dataResponse
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(rawResponse),
            MamiAdsSegmentResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    companion object {
        /**
         * These Int bounds are compared against Long balances. The Juta and Milyar cutoffs use
         * strict greater-than, and the two-digit range includes its lower bound and excludes its
         * upper one.
         */
        const val FORMAT_BILLION = 990000000
        const val FORMAT_MILLION = 99000000
        const val FORMAT_TWO_DIGIT = 10000000
        const val FORMAT_THREE_DIGIT = 100000000

        const val MILLION_TEXT = "Juta"
        const val BILLION_TEXT = "Milyar"
    }
}
