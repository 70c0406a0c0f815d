/*
 * Runs a two-step identity check: load the accepted identity card types, then upload a photo of
 * the card and after it a selfie holding the card. callGetIdentityCards fills
 * identityCardsApiResponse, and handleIdentityCardsResponse takes those ApiResponse values, stores
 * the card list and sets the first card on verificationIdentityModel. uploadPhotoIdentityCard
 * sends each file into uploadPhotoIdentityCardApiResponse. handleUploadPhotoIdentityCardResponse
 * sets isUploadedPhotoIdentityCard after the first success and isUploadedPhotoWithIdentityCard
 * after the next, so that one flag picks both the upload type and how a result is handled.
 * processIntent can replace the model and the verification status from launch extras.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.PhotoVerificationIdentityEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.dabang.models.VerificationIdentityModel
import com.weldelin.dabang.network.responses.IdentityCardResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerVerificationIdentityDataSource
import org.json.JSONObject
import java.io.File

class OwnerVerificationIdentityViewModel : MamiViewModel() {

    var isFrontCamera = false
    var isActiveFlash = false
    var verificationStatus: String? =null
    val identityCardsApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val identityCards: MutableLiveData<List<IdentityCardModel>> = mutableLiveDataOf()
    val uploadPhotoIdentityCardApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val isUploadedPhotoIdentityCard: MutableLiveData<Boolean> = mutableLiveDataOf()
    val isUploadedPhotoWithIdentityCard: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Starts as a photo-of-card model so the type checks work before any intent is read;
     * processIntent may replace it, and the chosen card key and photo path are read from it.
     */
    var verificationIdentityModel: VerificationIdentityModel? = VerificationIdentityModel(PhotoVerificationIdentityEnum.PHOTO_IDENTITY)

    companion object {
        const val EXTRA_VERIFICATION_IDENTITY = "extra_verification_identity"
    }

    fun callGetIdentityCards() {
        disposables.add(OwnerVerificationIdentityDataSource().getIdentityCards(identityCardsApiResponse))
    }

    @VisibleForTesting
    fun getIdentityCardsResponse(response: ApiResponse): IdentityCardResponse {
        // The payload is read only when the base response carries data, taking a non-blank
        // dataResponse first and decoding the raw data otherwise; with no data the string is
        // empty.
        val dataResponse = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { json -> json.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(it)
        }.orEmpty()
        val jsonObject = JSONObject(dataResponse)
        return GSONManager.fromJson(
            jsonObject,
            IdentityCardResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getUploadPhotoIdentityCardResponse(response: ApiResponse): MediaResponse {
        // Unlike the card list, the upload result is parsed straight from plainResponseV1.
        val jsonObject = JSONObject(response.plainResponseV1)
        return GSONManager.fromJson(
            jsonObject,
            MediaResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleIdentityCardsResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val identityCardsResponse = getIdentityCardsResponse(response)
                // A result counts only if its status flag is set and at least one card came back;
                // the first card becomes the default choice, and its key is sent with later
                // uploads.
                if (identityCardsResponse.isStatus && !identityCardsResponse.data.isNullOrEmpty()) {
                    verificationIdentityModel?.identityCard = identityCardsResponse.data!!.first()
                    identityCards.value = identityCardsResponse.data
                } else {
                    message.value = identityCardsResponse.meta.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleUploadPhotoIdentityCardResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                val uploadResponse = getUploadPhotoIdentityCardResponse(response)
                // Loading is not hidden after the first successful upload; only the second success
                // or a failure hides it.
                if (uploadResponse.isStatus) {
                    // The first upload is the identity card, the second one the photo with the card
                    if (isUploadedPhotoIdentityCard.value == true) {
                        showLoading(false)
                        isUploadedPhotoWithIdentityCard.value = true
                    } else {
                        isUploadedPhotoIdentityCard.value = true
                    }

                } else {
                    showLoading(false)
                    message.value = uploadResponse.meta.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * False both when the model is null and when the path is null, empty or only whitespace.
     */
    fun isAvailablePhotoIdentityCard(): Boolean {
        return !verificationIdentityModel?.photoIdentityCardPath.isNullOrBlank()
    }

    fun isPhotoIdentityCard(): Boolean {
        // A null model compares unequal, so this returns false.
        return verificationIdentityModel?.photoType == PhotoVerificationIdentityEnum.PHOTO_IDENTITY
    }

    fun processIntent(intent: Intent?) {
        intent?.let {
            // The model is replaced only when the extra holds a non-null value, so a missing or
            // null extra keeps the current model.
            if (it.hasExtra(EXTRA_VERIFICATION_IDENTITY) && it.getParcelableExtra<VerificationIdentityModel>(
                    EXTRA_VERIFICATION_IDENTITY
                ) != null
            ) {
                verificationIdentityModel =
                    it.getParcelableExtra(EXTRA_VERIFICATION_IDENTITY)
            }
            if (it.hasExtra("extra_verification_status")){
                verificationStatus = it.getStringExtra("extra_verification_status")
            }
        }
    }

    fun uploadPhotoIdentityCard(file: File?) {
        // A null file sends nothing. Before the first success the card-photo type is sent; once
        // isUploadedPhotoIdentityCard is true, the selfie type is sent instead.
        file?.let {
            val type = if (isUploadedPhotoIdentityCard.value == true) {
                PhotoVerificationIdentityEnum.SELFIE_IDENTITY.value
            } else {
                PhotoVerificationIdentityEnum.PHOTO_IDENTITY.value
            }
            disposables.add(MediaDataSource().uploadPhotoVerificationIdentity(
                it,
                type,
                verificationIdentityModel?.identityCard?.key,
                uploadPhotoIdentityCardApiResponse
            ))
        }
    }
}
