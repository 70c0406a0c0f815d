/*
 * Drives a tenant contract-submission detail screen: it reads the song and registration ids from
 * the launching intent, then fetches the submission detail and can accept or reject it through
 * ContractSubmissionDataSource. Each request writes its raw ApiResponse states into its own
 * LiveData, which the screen observes and passes back to the matching handle method. The handlers
 * toggle isLoading, parse the body into a ContractSubmissionDetailResponse, and either publish it
 * or set a failure text on message. processIntent must run before any request, and rejection reads
 * its id from a detail that has already loaded.
 */
package com.dormelor.pay.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.AcceptContractSubmissionRequestModel
import com.dormelor.pay.models.RejectRequestModel
import com.dormelor.pay.models.TenantAdditionalPriceModel
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse

import java.util.ArrayList

import org.json.JSONObject

class TenantContractSubmissionDetailViewModel : MamiViewModel() {

    /**
     * Raw request states for the detail call; the data source posts into it, and the paired
     * detailSubmissionResponse only receives parsed bodies whose status is true.
     */
    val detailSubmissionApiResponse = mutableLiveDataOf<ApiResponse>()
    val detailSubmissionResponse = mutableLiveDataOf<ContractSubmissionDetailResponse>()
    val rejectSubmissionApiResponse = mutableLiveDataOf<ApiResponse>()
    val rejectSubmissionResponse = mutableLiveDataOf<ContractSubmissionDetailResponse>()
    val acceptSubmissionApiResponse = mutableLiveDataOf<ApiResponse>()
    val acceptSubmissionResponse = mutableLiveDataOf<ContractSubmissionDetailResponse>()
    val isShimmering = mutableLiveDataOf<Boolean>()

    val additionalPriceList = ArrayList<TenantAdditionalPriceModel>()
    private val acceptRequest = AcceptContractSubmissionRequestModel()

    var isPriceRevisionAgreed: Boolean? = null

    /**
     * Stays at this default unless processIntent takes the deep-link branch.
     */
    var redirectionSource = "list_new_tenant"

    var songId: Int? = null
    var registrationId: Int? = null

    // A deep link carries the ids as URI query parameters; otherwise they come from intent extras.
    fun processIntent(intent: Intent) {
        // Any non-empty scheme counts as a deep link, so extras are ignored even if present; a
        // missing or non-numeric query value leaves the id null, while the extras branch falls
        // back to 0.
        if (intent.data?.scheme?.isNotEmpty() == true) {
            songId = intent.data?.getQueryParameter(KEY_SCHEME_QUERY_SONG_ID)?.toIntOrNull()
            registrationId = intent.data?.getQueryParameter(KEY_SCHEME_QUERY_CONTRACT_SUBMISSION_ID)?.toIntOrNull()
            redirectionSource = "new_tenant_notification"
        } else {
            songId = intent.getIntExtra("extra_song_id", 0)
            registrationId = intent.getIntExtra("extra_contract_submission_id", 0)
        }
    }

    fun loadDetailRegistration() {
        val source = ContractSubmissionDataSource()
        // The returned disposable is kept in disposables, and the result arrives later through
        // detailSubmissionApiResponse rather than as a return value.
        disposables.add(
            source.getContractSubmissionDetail(
                registrationId.toString(),
                detailSubmissionApiResponse
            )
        )
    }

    fun acceptRegistration() {
        // Unlike rejection, acceptance uses registrationId from the intent, so it does not need
        // the detail to have loaded first.
        disposables.add(
            ContractSubmissionDataSource(ApiMethod.POST).acceptContractSubmission(
                acceptRequest.toPostParams(),
                registrationId.toString(),
                acceptSubmissionApiResponse
            )
        )
    }

    fun rejectRegistration() {
        // Both the body and the path id come from detailSubmissionResponse, so this relies on
        // handleDetailRegistrationApiResponse having published a detail; before that the body
        // carries 0.
        disposables.add(
            ContractSubmissionDataSource(ApiMethod.POST).rejectContractSubmission(
                RejectRequestModel(detailSubmissionResponse.value?.data?.id ?: 0).toPostParams(),
                detailSubmissionResponse.value?.data?.id.toString(),
                rejectSubmissionApiResponse
            )
        )
    }

    /**
     * Expects every status of detailSubmissionApiResponse in turn: LOADING raises isLoading, and
     * both SUCCESS and ERROR lower it before anything else is set.
     */
    fun handleDetailRegistrationApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val submissionResponse = getDetailSubmissionResponse(response)
                // A null parse result (no data in the body) and a body whose status is false both
                // fall through to the message branch.
                if (submissionResponse?.status == true) {
                    detailSubmissionResponse.value = submissionResponse
                } else {
                    // The server's meta message wins; the constant is used only when the parse
                    // failed or meta has no message.
                    message.value = submissionResponse?.meta?.message ?: KEY_MESSAGE_FAILED_DETAIL_SUBMISSION
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_DETAIL_SUBMISSION
            }
        }
    }

    /**
     * Same flow as the detail handler, but it publishes into rejectSubmissionResponse and uses the
     * reject fallback text.
     */
    fun handleRejectSubmissionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val submissionResponse = getRejectSubmissionResponse(response)
                if (submissionResponse?.status == true) {
                    rejectSubmissionResponse.value = submissionResponse
                } else {
                    message.value = submissionResponse?.meta?.message ?: KEY_MESSAGE_FAILED_REJECT_SUBMISSION
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_REJECT_SUBMISSION
            }
        }
    }

    /**
     * Same flow as the detail handler, but it publishes into acceptSubmissionResponse and uses the
     * accept fallback text.
     */
    fun handleAcceptSubmissionApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val submissionResponse = getAcceptSubmissionResponse(response)
                if (submissionResponse?.status == true) {
                    acceptSubmissionResponse.value = submissionResponse
                } else {
                    message.value = submissionResponse?.meta?.message ?: KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION
            }
        }
    }

    @VisibleForTesting
    fun getDetailSubmissionResponse(response: ApiResponse): ContractSubmissionDetailResponse? {
        // Returns null when the base response carries no data; otherwise it prefers the
        // already-decoded dataResponse string and decodes the raw data only when that string is
        // null or blank.
        val body = response.baseResponse
        var dataResponse = ""
        val data = body?.data
        if (data != null) {
            dataResponse = response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else return null
        // JSONObject throws JSONException if the text is not a JSON object, and nothing here
        // catches it.
        val stringBody = JSONObject(dataResponse)
        // The request URL path from response.data is passed to GSONManager next to the target
        // type.
        return GSONManager.fromJson(stringBody, ContractSubmissionDetailResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getRejectSubmissionResponse(response: ApiResponse): ContractSubmissionDetailResponse? {
        val body = response.baseResponse
        var dataResponse = ""
        val data = body?.data
        if (data != null) {
            dataResponse = response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else return null
        val stringBody = JSONObject(dataResponse)
        return GSONManager.fromJson(stringBody, ContractSubmissionDetailResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getAcceptSubmissionResponse(response: ApiResponse): ContractSubmissionDetailResponse? {
        val body = response.baseResponse
        var dataResponse = ""
        val data = body?.data
        if (data != null) {
            dataResponse = response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
        } else return null
        val stringBody = JSONObject(dataResponse)
        return GSONManager.fromJson(stringBody, ContractSubmissionDetailResponse::class.java, response.data?.first?.url?.path)
    }

    companion object {
        /**
         * These query keys must match the parameter names in the deep link URI read by
         * processIntent.
         */
        const val KEY_SCHEME_QUERY_SONG_ID = "song_id"
        /**
         * Fallback texts, shown only when neither the server meta nor the error message supplies
         * one.
         */
        const val KEY_MESSAGE_FAILED_DETAIL_SUBMISSION = "Gagal memuat detil penyewa"
        const val KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION = "Gagal menerima penyewa"
        const val KEY_MESSAGE_FAILED_REJECT_SUBMISSION = "Gagal menolak penyewa"
        const val KEY_SCHEME_QUERY_CONTRACT_SUBMISSION_ID = "contract_submission_id"
    }
}
