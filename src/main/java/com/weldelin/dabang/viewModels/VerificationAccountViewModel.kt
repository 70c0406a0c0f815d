/*
 * Loads the signed-in user's profile and uploads identity-card images, publishing every result
 * through LiveData for the screen to observe. Network calls write into userProfileApiResponse and
 * uploadIdentityResponse. handleUserProfileApiResponse and onUploadCardIdSuccessResponse turn each
 * LOADING, SUCCESS or ERROR state into loading, message and data updates. A successful profile
 * parse then sets the upload title and the identity status. The three title strings start empty,
 * so they need to be set before the email, phone or label helpers run, because those helpers copy
 * them.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.VerificationAccountDataSource
import org.json.JSONObject
import java.io.File

class VerificationAccountViewModel : MamiViewModel() {
    var photoIdCardPath: String? = null
    var photoSelfiePath: String? = null
    /**
     * These hold empty text until the caller assigns them. updateEmail and updatePhoneNumber fall
     * back to titleVerificationNow, and the verified-label methods choose between titleEdit and
     * titleVerification.
     */
    var titleVerificationNow: String = ""
    var titleVerification: String = ""
    var titleEdit: String = ""
    var titleStatusUpload: MutableLiveData<Int> = mutableLiveDataOf()
    var identityUploadStatus: MutableLiveData<IdentityStatusEnum> = mutableLiveDataOf()
    val mediaResponse: MutableLiveData<MediaResponse> = mutableLiveDataOf()
    val uploadIdentityResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val isVisibleMessageValidation: MutableLiveData<Boolean> = mutableLiveDataOf()
    val userProfileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val userProfileResponse: MutableLiveData<UserProfileResponse> = mutableLiveDataOf()
    val email: MutableLiveData<String> = mutableLiveDataOf()
    val isEmailVerified: MutableLiveData<Boolean> = mutableLiveDataOf()
    val emailLabel: MutableLiveData<String> = mutableLiveDataOf()
    val phoneNumber: MutableLiveData<String> = mutableLiveDataOf()
    val isPhoneNumberVerified: MutableLiveData<Boolean> = mutableLiveDataOf()
    val phoneNumberLabel: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Gets one true for each successful upload and is cleared on any error or failed status. Its
     * size is therefore the number of uploads that have succeeded since the last failure: a card
     * upload and then a selfie upload that both succeed give a size of 2.
     */
    var isUploadedList = arrayListOf<Boolean>()

    companion object {
        // The getter returns false on every access.
        val SHOW_DEFAULT_MESSAGE: Boolean
            get() = false
    }

    fun getUserProfile() {
        // The result is not returned. The data source delivers it into userProfileApiResponse, and
        // the subscription is kept in disposables.
        disposables.add(VerificationAccountDataSource().getUserProfile(userProfileApiResponse))
    }

    fun handleUserProfileApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onUserProfileSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                // Hides loading and falls back to fixed text when the response carries no error
                // message.
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load user profile"
            }
        }
    }

    /**
     * True only when both paths are non-null and non-empty. An empty string for either path gives
     * false.
     */
    fun isAlreadyPathCardId(): Boolean =
        !photoIdCardPath.isNullOrEmpty() && !photoSelfiePath.isNullOrEmpty()

    fun onUploadCardIdSuccessResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onUploadSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Clearing here restarts the success count, so earlier uploads no longer count
                // after a failure.
                isUploadedList.clear()
                message.value = response.errorMessage ?: "Failed upload image card id, please try again!"
            }
        }
    }

    @VisibleForTesting
    fun onUploadSuccess(response: ApiResponse) {
        // Upload results are parsed from plainResponseV1, while profile results go through
        // getUserProfileResponse.
        val mediaResponse = getPlainMediaResponse(response)
        if (mediaResponse.isStatus) {
            isUploadedList.add(true)
            this@VerificationAccountViewModel.mediaResponse.value = mediaResponse
        } else {
            isUploadedList.clear()
            this@VerificationAccountViewModel.message.value = mediaResponse.meta?.message
            // The response is published even on a failed status, so observers see both outcomes.
            this@VerificationAccountViewModel.mediaResponse.value = mediaResponse
        }
    }

    @VisibleForTesting
    fun onUserProfileSuccessResponse(response: ApiResponse) {
        // Loading is hidden before parsing, so it ends whether or not the status is true.
        showLoading(false)
        val profileResponse = getUserProfileResponse(response)
        if (profileResponse.isStatus) {
            userProfileResponse.value = profileResponse
            updateTitleAndMessageValue()
            // Passing false posts true, so the validation message becomes visible after a
            // successful load.
            updateIsMessageValidation(false)

        } else {
            message.value = profileResponse.meta?.message
        }
    }

    fun updateEmail(emailValue: String?) {
        if (emailValue.isNullOrEmpty().not()) {
            email.value = emailValue
        } else {
            email.value = titleVerificationNow
        }
    }

    fun updateEmailVerified(isVerified: Boolean) {
        // postValue delivers later on the main thread, whereas updateEmail sets its value at once.
        isEmailVerified.postValue(isVerified)

        if (isVerified) {
            emailLabel.postValue(titleEdit)
        } else {
            emailLabel.postValue(titleVerification)
        }
    }

    fun updateIsMessageValidation(isCanSave: Boolean) {
        // The flag is inverted: true for isCanSave hides the message, and false shows it.
        isVisibleMessageValidation.postValue(isCanSave.not())
    }

    fun updatePhoneNumber(phoneNumberValue: String?) {
        if (phoneNumberValue.isNullOrEmpty().not()) {
            phoneNumber.value = phoneNumberValue
        } else {
            phoneNumber.value = titleVerificationNow
        }
    }

    @VisibleForTesting
    fun updateTitleAndMessageValue() {
        // Does nothing when no profile has been loaded yet.
        userProfileResponse.value?.profile?.let {
            // The check uses == true because the result is nullable. Verified is tested first, so
            // it wins over waiting. The waiting match ignores case and uses the same title as
            // verified.
            if (it.isVerificationVerified() == true) {
                this@VerificationAccountViewModel.titleStatusUpload.value =
                    R.string.title_verified_card_id
                identityUploadStatus.value = IdentityStatusEnum.VERIFIED
            } else if (it.isVerifyIdentityCard.equals(IdentityStatusEnum.WAITING.value, true)) {
                this@VerificationAccountViewModel.titleStatusUpload.value =
                    R.string.title_verified_card_id
                identityUploadStatus.value = IdentityStatusEnum.WAITING
            } else {
                this@VerificationAccountViewModel.titleStatusUpload.value =
                    R.string.title_upload_identity
                identityUploadStatus.value = IdentityStatusEnum.DEFAULT
            }
        }
    }

    fun uploadImageCardId(
        file: File,
        descriptionUpload: String,
        typeUploadCardId: String?
    ) {
        disposables.add(
            MediaDataSource().uploadImageCardIdForBooking(
                file,
                descriptionUpload,
                typeUploadCardId,
                uploadIdentityResponse
            )
        )
    }

    /**
     * The JSON comes from dataResponse when that is not blank; otherwise it is decoded from
     * baseResponse.data. When baseResponse.data is null the text becomes empty, and JSONObject
     * rejects empty text by throwing JSONException.
     */
    fun getUserProfileResponse(apiResponse: ApiResponse): UserProfileResponse = GSONManager.fromJson(
        JSONObject(
            apiResponse.baseResponse?.data?.let { data ->
                apiResponse.dataResponse?.takeIf { it.isNotBlank() }
                    ?: ApiResponse.decodeDataResponse(data)
            }.orEmpty()
        ), UserProfileResponse::class.java,
        apiResponse.data?.first?.url?.path,
    )

    fun getPlainMediaResponse(apiResponse: ApiResponse): MediaResponse = GSONManager.fromJson(
        JSONObject(apiResponse.plainResponseV1),
        MediaResponse::class.java,
        apiResponse.data?.first?.url?.path,
    )

    /**
     * This Boolean overload updates the phone verification flag and label, using the same
     * posted-value pattern as updateEmailVerified.
     */
    fun updatePhoneNumber(isVerified: Boolean) {
        isPhoneNumberVerified.postValue(isVerified)

        if (isVerified) {
            phoneNumberLabel.postValue(titleEdit)
        } else {
            phoneNumberLabel.postValue(titleVerification)
        }
    }
}
