/*
 * Drives a screen of tenant contract submissions. It fetches a kos list, a paged submission list
 * and one submission's detail, and it sends accept or reject requests for a registration id. Each
 * load method gives a data source a raw ApiResponse LiveData and adds the returned subscription to
 * the inherited disposables. The matching handle method takes an ApiResponse and toggles
 * isLoading; on success it decodes the body and publishes to the typed LiveData only when the
 * parsed status is true, and otherwise it sets message. processIntent sets cachedDbetCode, and
 * getInitialSelectedKos later uses it to choose the starting kos once the kos list has arrived.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.AcceptContractSubmissionRequestModel
import com.dormelor.pay.models.ContractSubmissionModel
import com.dormelor.pay.models.ContractSubmissionRequestModel
import com.dormelor.pay.models.KosWithContractSubmissionModel
import com.dormelor.pay.models.RejectRequestModel
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse
import com.dormelor.pay.networks.responses.ContractSubmissionResponse
import com.dormelor.pay.networks.responses.KosListWithContractSubmissionResponse
import org.json.JSONObject

/**
 * The handle methods assign MutableLiveData.value, which goes through LiveData.setValue, so they
 * must be called on the main thread or setValue throws.
 */
class TenantContractSubmissionListViewModel : MamiViewModel() {

    /**
     * Each ApiResponse LiveData is the channel a data source writes its states into. Within this
     * class, the typed LiveData paired below it is set only by the matching handle method, and
     * only with a parsed body whose status is true.
     */
    val contractSubmissionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val contractSubmissionResponse: MutableLiveData<ContractSubmissionResponse> = mutableLiveDataOf()

    val detailSubmissionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val detailSubmissionResponse: MutableLiveData<ContractSubmissionDetailResponse> = mutableLiveDataOf()

    /**
     * Reject and accept decode into the same ContractSubmissionDetailResponse type as the detail
     * call. Each keeps its own LiveData pair, so an observer can tell which request finished.
     */
    val rejectSubmissionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val rejectSubmissionResponse: MutableLiveData<ContractSubmissionDetailResponse> = mutableLiveDataOf()

    val acceptSubmissionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val acceptSubmissionResponse: MutableLiveData<ContractSubmissionDetailResponse> = mutableLiveDataOf()

    val kosListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val kosListResponse: MutableLiveData<KosListWithContractSubmissionResponse> = mutableLiveDataOf()


    val contractSubmissionList = ArrayList<ContractSubmissionModel>()
    /**
     * Public and mutable: designerId is read on each list load and becomes 0 when null, and every
     * call to loadTenantContractSubmission overwrites page.
     */
    val contractSubmissionRequest = ContractSubmissionRequestModel()
    private val acceptSubmissionRequest = AcceptContractSubmissionRequestModel()

    /**
     * Set by processIntent and read by getInitialSelectedKos; null or empty means no kos is
     * preferred.
     */
    var cachedDbetCode: String? = null
    var isPriceRevisionAgreed: Boolean? = null

    /**
     * Stores the page on the shared request before reading it back, so the request keeps the last
     * page asked for. Because it was just set from a non-null Int, the page fallback below does
     * not apply, while designerId still falls back to 0.
     */
    fun loadTenantContractSubmission(page: Int) {
        contractSubmissionRequest.page = page
        disposables.add(
            ContractSubmissionDataSource().getContractSubmissionList(
                page = contractSubmissionRequest.page ?: 0,
                designerId = contractSubmissionRequest.designerId ?: 0,
                liveData = contractSubmissionApiResponse
            )
        )
    }

    /**
     * Always requests page 1; a null dbetCode is passed to the data source as is.
     */
    fun loadKosList(dbetCode: String? = null) {
        disposables.add(
            RoomDataSource().getKosWithContractSubmission(
                page = 1,
                dbetCode = dbetCode,
                liveData = kosListApiResponse
            )
        )
    }

    /**
     * The Int id is sent as a string, and the result arrives on detailSubmissionApiResponse.
     */
    fun loadDetailRegistration(registrationId: Int) {
        disposables.add(
            ContractSubmissionDataSource().getContractSubmissionDetail(
                registrationId = registrationId.toString(),
                liveData = detailSubmissionApiResponse
            )
        )
    }

    /**
     * Unlike the loads, this data source is built with POST. The body comes from
     * acceptSubmissionRequest, which this class never changes, so every accept posts the same
     * params and only registrationId differs.
     */
    fun acceptRegistration(registrationId: Int) {
        disposables.add(
            ContractSubmissionDataSource(method = ApiMethod.POST)
                .acceptContractSubmission(
                    postParams = acceptSubmissionRequest.toPostParams(),
                    registrationId = registrationId.toString(),
                    liveData = acceptSubmissionApiResponse
                )
        )
    }

    /**
     * Builds a new RejectRequestModel on each call, so the same id goes into both the post params
     * and registrationId.
     */
    fun rejectRegistration(registrationId: Int) {
        disposables.add(
            ContractSubmissionDataSource(method = ApiMethod.POST)
                .rejectContractSubmission(
                    postParams = RejectRequestModel(registrationId.toInt()).toPostParams(),
                    registrationId = registrationId.toString(),
                    liveData = rejectSubmissionApiResponse
                )
        )
    }

    /**
     * LOADING only raises isLoading. ERROR lowers it and sets message. A SUCCESS that fails to
     * parse or carries status false also lowers it and sets message, preferring server text
     * (errorMessage or meta.message) over the fixed fallback. Example: a SUCCESS whose body
     * decodes with status false and a null meta.message sets message to
     * KEY_MESSAGE_FAILED_SUBMISSION_LIST and leaves contractSubmissionResponse as it was.
     */
    fun handleContractSubmissionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_SUBMISSION_LIST
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val result = getContractSubmissionResponse(response)
                if (result != null && result.status) {
                    contractSubmissionResponse.value = result
                } else {
                    message.value = result?.meta?.message ?: KEY_MESSAGE_FAILED_SUBMISSION_LIST
                }
            }
        }
    }

    /**
     * Handles the three states the same way as the list handler, publishing to
     * detailSubmissionResponse and falling back to KEY_MESSAGE_FAILED_DETAIL_SUBMISSION.
     */
    fun handleDetailRegistrationApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_DETAIL_SUBMISSION
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val result = getDetailSubmissionResponse(response)
                if (result != null && result.status) {
                    detailSubmissionResponse.value = result
                } else {
                    message.value = result?.meta?.message ?: KEY_MESSAGE_FAILED_DETAIL_SUBMISSION
                }
            }
        }
    }

    /**
     * On failure, any earlier value in acceptSubmissionResponse stays and no new value is emitted,
     * so the failure shows only through message.
     */
    fun handleAcceptSubmissionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val result = getAcceptSubmissionResponse(response)
                if (result != null && result.status) {
                    acceptSubmissionResponse.value = result
                } else {
                    message.value = result?.meta?.message ?: KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION
                }
            }
        }
    }

    /**
     * Handles the three states like the accept handler, writing rejectSubmissionResponse or a
     * message with KEY_MESSAGE_FAILED_REJECT_SUBMISSION as the fallback.
     */
    fun handleRejectSubmissionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_REJECT_SUBMISSION
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val result = getRejectSubmissionResponse(response)
                if (result != null && result.status) {
                    rejectSubmissionResponse.value = result
                } else {
                    message.value = result?.meta?.message ?: KEY_MESSAGE_FAILED_REJECT_SUBMISSION
                }
            }
        }
    }


    /**
     * Public only so tests can call it. The last argument to GSONManager.fromJson is the URL path
     * from the first element of response.data, or null when any link in that chain is null.
     */
    @VisibleForTesting
    fun getContractSubmissionResponse(response: ApiResponse): ContractSubmissionResponse? {
        // Prefers the already decoded dataResponse when baseResponse has data and dataResponse is
        // not blank; otherwise decodes baseResponse.data itself. With no baseResponse data the
        // function returns null, so a SUCCESS with no body shows the failure message.
        val rawData = response.baseResponse?.data?.takeIf { !response.dataResponse.isNullOrBlank() }
            ?.let { response.dataResponse } ?: response.baseResponse?.data?.let {
            ApiResponse.decodeDataResponse(
                it
            )
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(rawData),
            ContractSubmissionResponse::class.java,
            response.data?.first?.url?.path
        )

    }

    @VisibleForTesting
    fun getDetailSubmissionResponse(response: ApiResponse): ContractSubmissionDetailResponse? {
        // Picks the raw text the same way as the list helper. Example: with baseResponse.data
        // present and dataResponse = "", the blank check fails, so it decodes baseResponse.data
        // instead.
        val rawData = response.baseResponse?.data?.takeIf { !response.dataResponse.isNullOrBlank() }
            ?.let { response.dataResponse } ?: response.baseResponse?.data?.let {
            ApiResponse.decodeDataResponse(
                it
            )
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(rawData),
            ContractSubmissionDetailResponse::class.java,
            response.data?.first?.url?.path
        )

    }

    @VisibleForTesting
    fun getKosListResponse(response: ApiResponse): KosListWithContractSubmissionResponse? {
        // Returns null when baseResponse or its data is missing, or when decoding yields null;
        // handleKosListApiResponse turns that into KEY_MESSAGE_FAILED_KOS_LIST.
        val rawData = response.baseResponse?.data?.takeIf { !response.dataResponse.isNullOrBlank() }
            ?.let { response.dataResponse } ?: response.baseResponse?.data?.let {
            ApiResponse.decodeDataResponse(
                it
            )
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(rawData),
            KosListWithContractSubmissionResponse::class.java,
            response.data?.first?.url?.path
        )

    }

    @VisibleForTesting
    fun getAcceptSubmissionResponse(response: ApiResponse): ContractSubmissionDetailResponse? {
        // Decodes into the same type as the detail response, but the result goes to its own
        // LiveData through handleAcceptSubmissionApiResponse.
        val rawData = response.baseResponse?.data?.takeIf { !response.dataResponse.isNullOrBlank() }
            ?.let { response.dataResponse } ?: response.baseResponse?.data?.let {
            ApiResponse.decodeDataResponse(
                it
            )
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(rawData),
            ContractSubmissionDetailResponse::class.java,
            response.data?.first?.url?.path
        )

    }

    @VisibleForTesting
    fun getRejectSubmissionResponse(response: ApiResponse): ContractSubmissionDetailResponse? {
        // Same decoding as the accept helper; only handleRejectSubmissionApiResponse reads its
        // result.
        val rawData = response.baseResponse?.data?.takeIf { !response.dataResponse.isNullOrBlank() }
            ?.let { response.dataResponse } ?: response.baseResponse?.data?.let {
            ApiResponse.decodeDataResponse(
                it
            )
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(rawData),
            ContractSubmissionDetailResponse::class.java,
            response.data?.first?.url?.path
        )

    }

    /**
     * A status-true body is written to kosListResponse, which getInitialSelectedKos reads, so
     * before the first such success getInitialSelectedKos returns null.
     */
    fun handleKosListApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true

            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_KOS_LIST
            }

            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val result = getKosListResponse(response)
                if (result != null && result.status) {
                    kosListResponse.value = result
                } else {
                    message.value = result?.meta?.message ?: KEY_MESSAGE_FAILED_KOS_LIST
                }
            }
        }
    }

    /**
     * Returns the first kos whose dbetCode equals cachedDbetCode, or else the first kos in the
     * list. Example: cached "A1" with codes [B2, A1] gives the A1 entry, cached "Z9" gives the B2
     * entry, and an empty or missing list gives null.
     */
    fun getInitialSelectedKos(): KosWithContractSubmissionModel? {
        return if (cachedDbetCode.isNullOrEmpty()) {
            kosListResponse.value?.data?.getOrNull(0)
        } else {
            kosListResponse.value?.data?.filter {
                it.dbetCode == cachedDbetCode
            }?.getOrNull(0) ?: kosListResponse.value?.data?.getOrNull(0)
        }
    }

    fun processIntent(intent: Intent) {
        // Only an empty scheme string takes this branch. With null data the comparison is null,
        // not true, so the else branch runs and sets cachedDbetCode to null.
        if (intent.data?.scheme?.isEmpty() == true) {
            loadKosList(null)
        } else {
            // substringAfter returns the whole segment when "dbet-" is absent, so "dbet-X7" and
            // "X7" both give "X7".
            cachedDbetCode = intent.data?.lastPathSegment?.substringAfter("dbet-")
            loadKosList(cachedDbetCode)
        }
    }

    /**
     * Fallback messages used when neither the ApiResponse nor the parsed meta supplies text; each
     * load or action has its own.
     */
    companion object {
        const val KEY_MESSAGE_FAILED_KOS_LIST = "Gagal memuat daftar kos"
        const val KEY_MESSAGE_FAILED_SUBMISSION_LIST = "Gagal memuat daftar kontrak"
        const val KEY_MESSAGE_FAILED_DETAIL_SUBMISSION = "Gagal memuat detil penyewa"
        const val KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION = "Gagal menerima penyewa"
        const val KEY_MESSAGE_FAILED_REJECT_SUBMISSION = "Gagal menolak penyewa"
    }
}
