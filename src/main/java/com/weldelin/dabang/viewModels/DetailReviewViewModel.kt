/*
 * Backs a review screen: it reads ids, entities and a deeplink flag from the launching intent,
 * starts requests to send a review, send review content, fetch a review by contract, list
 * contracts and upload a photo, and turns their results into typed LiveData or user messages. Each
 * request method passes a LiveData of ApiResponse to a data source and adds the returned
 * subscription to disposables. The matching handle method takes those ApiResponse values, toggles
 * loading, decodes the payload and publishes it on the typed LiveData. When the result fails, it
 * posts a message instead.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.enums.MediaType
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.ContentReviewEntity
import com.weldelin.dabang.entities.ReviewFormEntity
import com.weldelin.dabang.entities.SenderReviewEntity
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.DataReviewResponse
import com.weldelin.dabang.networks.remoteDataSource.DetailReviewDataSource
import com.weldelin.dabang.networks.responses.DetailReviewResponse
import com.weldelin.dabang.networks.responses.HistoryTenantContractResponse
import java.io.File
import org.json.JSONObject

class DetailReviewViewModel : MamiViewModel() {

    /** The reviewer's own name, which the anonymous switch hides. */
    val originalName: String?
        get() = com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession.nameUser

    /**
     * Raw upload states; handleUploadImage decodes a successful one into uploadResponse.
     */
    val uploadApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val uploadResponse = mutableLiveDataOf<MediaResponse>()
    /**
     * Shared by sendContentReview and sendReview, so handleSendReview serves both and a caller
     * cannot tell from this LiveData which request produced a value.
     */
    val sendReviewApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val sendReviewResponse = mutableLiveDataOf<DataReviewResponse>()
    internal val getReviewApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val getReviewResponse = mutableLiveDataOf<DetailReviewResponse>()
    var isValidReview = mutableLiveDataOf<Boolean>()

    internal val contractListApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val contractListResponse = mutableLiveDataOf<HistoryTenantContractResponse>()

    /**
     * Stays 0 unless processIntent finds the matching extra; a missing extra never resets a value
     * set earlier.
     */
    var roomId = 0
    var contractId = 0
    var reviewId = 0
    var reviewEntity: RoomReviewEntity? = null
    var reviewFormEntity: ReviewFormEntity? = null
    var isFromDeeplink = false

    /**
     * getGetReviewResponse returns the getReviewResponse property, while
     * getReviewResponse(response) is a separate method; Kotlin picks between them by call syntax.
     */
    fun getUploadResponse() = uploadResponse
    fun getSendReviewResponse() = sendReviewResponse
    fun getGetReviewApiResponse() = getReviewApiResponse
    fun getGetReviewResponse() = getReviewResponse
    fun getContractListApiResponse() = contractListApiResponse
    fun getContractListResponse() = contractListResponse


    /**
     * A null intent leaves every field untouched, and each field is written only when its own
     * extra is present.
     */
    fun processIntent(intent: Intent?) {
        intent?.run {
            if (hasExtra("id_property_review")) {
                this@DetailReviewViewModel.roomId =
                    getIntExtra("id_property_review", 0)
            }
            if (hasExtra("id_contract_review")) {
                this@DetailReviewViewModel.contractId =
                    getIntExtra("id_contract_review", 0)
            }
            // The parcelable is read twice so that a present but null extra does not overwrite an
            // earlier reviewEntity.
            if (hasExtra("extra_room_review_entity") && getParcelableExtra<RoomReviewEntity>(
                    "extra_room_review_entity"
                ) != null
            ) {
                this@DetailReviewViewModel.reviewEntity =
                    getParcelableExtra("extra_room_review_entity")
            }
            if (hasExtra("extra_review_form_entity")) {
                // Unlike reviewEntity, this is assigned without a null check, so a present extra
                // can set reviewFormEntity to null.
                reviewFormEntity = getParcelableExtra("extra_review_form_entity")
            }

            val uriIntent = data
            // Host comparison ignores case, so a host of KOST-REVIEW also sets the flag; an intent
            // without a data Uri, or with no host, gives false.
            isFromDeeplink = uriIntent?.host?.equals(DEEPLINK_KOST_REVIEW, true) == true
        }
    }

    fun processIntentFreeTextActivity(intent: Intent) {
        // A missing KEY_REVIEW_ID yields 0.
        val reviewIntent = intent.getIntExtra("KEY_REVIEW_ID", 0)
        reviewId = reviewIntent
    }

    fun sendContentReview(entity: ContentReviewEntity) {
        disposables.add(
            DetailReviewDataSource().sendContentReview(
                sendReviewApiResponse,
                entity
            )
        )
    }

    fun sendReview(entity: SenderReviewEntity, scale: Int?) {
        // A null scale keeps whatever scale the entity already holds; otherwise the caller's
        // entity is changed in place before it is sent.
        scale?.let { entity.scale = it }
        disposables.add(
            DetailReviewDataSource().sendReview(
                sendReviewApiResponse,
                entity
            )
        )
    }

    /**
     * The parameter shadows the contractId property, so the id sent is whatever the caller passes,
     * converted to a string such as 42 becoming "42".
     */
    fun getReview(contractId: Int) {
        disposables.add(
            DetailReviewDataSource(ApiMethod.GET).getReviewDetailByContract(
                getReviewApiResponse,
                contractId.toString()
            )
        )
    }

    fun getContractList() {
        disposables.add(
            DetailReviewDataSource(ApiMethod.GET).getUserListContract(
                contractListApiResponse
            )
        )
    }


    /**
     * The path is wrapped in a File and the upload is tagged as a review photo.
     */
    fun uploadImage(path: String, androidId: String) {
        disposables.add(
            MediaDataSource().uploadImage(
                uploadApiResponse,
                androidId,
                File(path),
                MediaType.PHOTO_REVIEW,
                true
            )
        )
    }

    @VisibleForTesting
    fun getDataReviewResponse(response: ApiResponse): DataReviewResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        // When base data exists, a non-blank dataResponse wins; a null or blank one, such as a
        // string of spaces, falls back to decoding the raw data.
        val responseApiResponse = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else ""
        return GSONManager.fromJson(
            JSONObject(responseApiResponse),
            DataReviewResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same payload selection as getDataReviewResponse, parsed into DetailReviewResponse instead.
     */
    @VisibleForTesting
    fun getReviewResponse(response: ApiResponse): DetailReviewResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val responseApiResponse = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else ""
        return GSONManager.fromJson(
            JSONObject(responseApiResponse),
            DetailReviewResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same payload selection again, parsed into HistoryTenantContractResponse.
     */
    @VisibleForTesting
    fun getContractListResponse(response: ApiResponse): HistoryTenantContractResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val responseApiResponse = if (data != null) {
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } else ""
        return GSONManager.fromJson(
            JSONObject(responseApiResponse),
            HistoryTenantContractResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getMediaResponse(response: ApiResponse): MediaResponse {
        // Unlike the three parsers above, this reads plainResponseV1 directly and does not look at
        // baseResponse data.
        val jsonObject = JSONObject(response.plainResponseV1)
        return GSONManager.fromJson(
            jsonObject,
            MediaResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * LOADING shows the loader, and both other states hide it before publishing.
     */
    fun handleSendReview(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val data = getDataReviewResponse(response)
                // A SUCCESS transport status can still carry a server-side failure; isStatus
                // separates the two, and the failure's meta message goes to message.
                if (data.isStatus)
                    sendReviewResponse.setValue(data)
                else message.setValue(data.meta.message)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The fixed fallback text is used only when errorMessage is null.
                message.setValue(response.errorMessage ?: "Gagal Kirim Review")
            }
        }
    }

    /**
     * Follows the same state handling as handleSendReview, publishing a DetailReviewResponse.
     */
    fun handleGetReview(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val data = getReviewResponse(response)
                if (data.isStatus)
                    getReviewResponse.setValue(data)
                else message.setValue(data.meta.message)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.setValue(response.errorMessage ?: "Gagal Mendapatkan Review")
            }
        }
    }

    fun handleContractListApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val data = getContractListResponse(response)
                // A false isStatus here publishes nothing and posts no message, unlike the other
                // handlers.
                if (data.isStatus) {
                    contractListResponse.setValue(data)
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // With no fallback text, a null errorMessage is posted to message as null.
                message.setValue(response.errorMessage)
            }
        }
    }

    /**
     * Follows the same state handling as handleSendReview for uploads.
     */
    fun handleUploadImage(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val data = getMediaResponse(response)
                if (data.isStatus) {
                    uploadResponse.setValue(data)
                } else {
                    // Here meta is read with a safe call, so a missing meta posts a null message.
                    message.setValue(data.meta?.message)
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.setValue(response.errorMessage ?: "Gagal Upload Photo")
            }
        }
    }

    companion object {
        /**
         * Matched against the intent data host in processIntent, ignoring case.
         */
        const val DEEPLINK_KOST_REVIEW = "kost-review"
    }
}
