/*
 * Lets an owner view and edit their profile: name, email, phone number and photo. The profile
 * comes either from an intent extra or from a network call, and each saved field goes out as its
 * own update request. Network calls write into LiveData fields, and the handle* methods take those
 * responses, parse the payload and update screen state. currentEditField must be set before an
 * update is sent, because setDoneEdit reads it on success to decide which field to commit into
 * savedOwnerProfileModel. nameTemp and emailTemp hold the last confirmed values, which the cancel
 * methods write back into the editable ownerProfileModel.
 */
package com.dormelor.pay.viewModels

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.core.dabang.enums.MediaType
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.CheckUpdateOwnerModel
import com.weldelin.dabang.core.remoteDataSources.MediaDataSource
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.OwnerUpdateDataModel
import com.dormelor.pay.models.VerificationDataModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.responses.AuthResponse
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse
import com.dormelor.pay.trackers.KycOwnerTracker
import org.json.JSONObject
import java.io.File

class FormEditProfileViewModel : MamiViewModel() {

    companion object {

        const val EDIT_NAME = "name"

        const val EDIT_PHONE = "edit_phone"

        const val EDIT_EMAIL = "email"

        const val EDIT_PHOTO = "photo"

        const val TO_EDIT_OWNER_PROFILE = 901

        const val EXTRA_PROFILE_OWNER = "profile_owner"

    }

    var cacheEmail: String? = null
    /**
     * Holds the phone number as it was when the profile loaded, and after a successful phone save
     * it holds the newly saved number.
     */
    var oldPhoneNumber: String? = null

    /**
     * Reset to false by saveEmail right after the update request is queued, not when the reply
     * arrives.
     */
    var isProcessEmail = false

    /**
     * Holds the committed profile. processIntent stores the intent extra here and gives
     * ownerProfileModel a copy() of it, and setDoneEdit copies each saved field back here.
     */
    var savedOwnerProfileModel = OwnerProfileModel()

    /**
     * Only savePhone reads this; its code and via are sent as the old-phone OTP fields.
     */
    var oldOtpModel: OtpModel? = null

    /**
     * Its code and via are sent with both email and phone updates.
     */
    var newOtpModel: OtpModel? = null

    var ownerProfileResponse = mutableLiveDataOf<ApiResponse>()

    var ownerProfileModel = mutableLiveDataOf<OwnerProfileModel>()

    var photoOwnerMedia = mutableLiveDataOf<MediaEntity>()

    var uploadPhotoResponse = mutableLiveDataOf<ApiResponse>()

    var isEditName = mutableLiveDataOf<Boolean>()

    var nameErrorMessage = mutableLiveDataOf<String>()

    var ownerUpdateResponse = mutableLiveDataOf<ApiResponse>()

    var ownerUpdateAuthResponse = mutableLiveDataOf<AuthResponse>()

    /**
     * Holds one of the EDIT_ constants; when it is empty or unknown, setDoneEdit matches no branch
     * and commits nothing.
     */
    var currentEditField = ""

    var isEditPhone = mutableLiveDataOf<Boolean>()

    var isPhoneEditable = mutableLiveDataOf<Boolean>()

    var isProcessPhone = mutableLiveDataOf<Boolean>()

    var phoneErrorMessage = mutableLiveDataOf<String>()

    var isEditEmail = mutableLiveDataOf<Boolean>()

    var emailErrorMessage = mutableLiveDataOf<String>()

    var isDoneEditProfile = mutableLiveDataOf<Boolean>()

    /**
     * Last confirmed email. syncTempFields fills it from the loaded profile, and saveEmail sets it
     * as soon as a request is sent.
     */
    var emailTemp = mutableLiveDataOf<String>()

    var nameTemp = mutableLiveDataOf<String>()

    var verificationDataModel = mutableLiveDataOf<VerificationDataModel>()

    /**
     * Check update owner email / phone number
     */
    val checkUpdateOwnerModel = CheckUpdateOwnerModel()

    val checkUpdateOwnerApiResponse = mutableLiveDataOf<ApiResponse>()

    val isSuccessCheckUpdateOwner = mutableLiveDataOf<Boolean>()

    init {
        // Starts with an empty model, so the cancel methods and getModelForUpdate have an instance
        // to read before any profile arrives.
        ownerProfileModel.value = OwnerProfileModel()
    }

    fun syncTempFields() {
        nameTemp.value = ownerProfileModel.value?.name
        emailTemp.value = ownerProfileModel.value?.email
    }

    fun cancelEditEmail() {
        isEditEmail.value = false
        emailErrorMessage.value = null
        ownerProfileModel.value?.email = emailTemp.value
        // Setting the same instance again makes LiveData notify observers, because changing a
        // property in place does not.
        ownerProfileModel.value = ownerProfileModel.value
    }

    fun cancelEditName() {
        isEditName.value = false
        ownerProfileModel.value?.name = nameTemp.value
        ownerProfileModel.value = ownerProfileModel.value
    }

    fun cancelEditPhone() {
        isEditPhone.value = false
        phoneErrorMessage.value = null
        // Unlike the other cancel methods, this one restores no stored value; it only re-emits the
        // current model.
        ownerProfileModel.value = ownerProfileModel.value
    }


    /**
     * Mengecek Update Data
     */
    fun checkUpdateOwner() {
        disposables.add(
            AuthDataSource(ApiMethod.POST).checkUpdateOwner(
                checkUpdateOwnerModel,
                checkUpdateOwnerApiResponse
            )
        )
    }

    fun getAuthResponse(apiResponse: ApiResponse): AuthResponse? {
        // The payload comes from dataResponse when it is non-blank; otherwise baseResponse.data is
        // decoded. For example, if dataResponse is "" and base data is present,
        // decodeDataResponse(data) is used. With no base data the method returns null and nothing
        // is parsed.
        val data = apiResponse.baseResponse?.data
        // The payload is taken from dataResponse when present, otherwise decoded from
        // baseResponse.data. With no base data, null is returned.
        val dataResponse = if (data != null) {
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                apiResponse.dataResponse!!
            }
        } else return null
        // The path of the first request URL is passed to GSONManager together with the JSON and
        // the target class.
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            AuthResponse::class.java,
            apiResponse.data?.first?.url?.getPath()
        )
    }

    @VisibleForTesting
    fun getCheckUpdateOwnerResponse(apiResponse: ApiResponse): StatusResponse? {
        val data = apiResponse.baseResponse?.data
        val dataResponse = if (data != null) {
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                apiResponse.dataResponse!!
            }
        } else return null
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            StatusResponse::class.java,
            apiResponse.data?.first?.url?.getPath()
        )
    }

    fun getMediaResponse(apiResponse: ApiResponse): MediaResponse? {
        // Unlike the other parsers, this one builds the JSON straight from plainResponseV1 and
        // does not look at baseResponse.
        return GSONManager.fromJson(
            JSONObject(apiResponse.plainResponseV1),
            MediaResponse::class.java,
            apiResponse.data?.first?.url?.getPath()
        )
    }

    @VisibleForTesting
    fun getModelForUpdate(): OwnerUpdateDataModel {
        // Returns the base of every update request; each save method then fills in only the field
        // being changed.
        return OwnerUpdateDataModel().apply {
            registrationType = "update"
            userId = ownerProfileModel.value?.userId
        }
    }

    fun getOwnerProfileResponse(apiResponse: ApiResponse): OwnerProfileMamipayResponse? {
        val data = apiResponse.baseResponse?.data
        val dataResponse = if (data != null) {
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                apiResponse.dataResponse!!
            }
        } else return null
        return GSONManager.fromJson(
            JSONObject(dataResponse),
            OwnerProfileMamipayResponse::class.java,
            apiResponse.data?.first?.url?.getPath()
        )
    }

    fun handleCheckUpdateOwnerResponse(apiResponse: ApiResponse) {
        // LOADING shows progress; SUCCESS and ERROR both clear it before the result or error
        // message is handled.
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessCheckUpdateOwnerResponse(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.errorMessage
            }
        }
    }


    fun handleOwnerUpdateResponse(apiResponse: ApiResponse?) {
        // A missing response counts as a failed update and shows the generic failure message.
        if (apiResponse == null) {
            isLoading.value = false
            message.value = "Gagal mengupdate data."
            return
        }
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            // Loading is not cleared here; handleSuccessOwnerUpdateResponse clears it as its first
            // step.
            StatusApiResponse.SUCCESS -> handleSuccessOwnerUpdateResponse(apiResponse)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.errorMessage ?: "Gagal mengupdate data."
            }
        }
    }

    fun handleResponseOwnerProfile(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessProfileResponse(apiResponse)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value =
                    apiResponse.errorMessage ?: "Gagal memuat profile, cek koneksi Anda."
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessCheckUpdateOwnerResponse(apiResponse: ApiResponse) {
        val response = getCheckUpdateOwnerResponse(apiResponse)
        // If the payload cannot be read, the method returns without setting any message or flag.
        response ?: return
        // When status is false, the server's meta message goes to the email error if an email was
        // being checked, otherwise to the phone error. If neither was set, nothing is shown.
        if (response.status) {
            isSuccessCheckUpdateOwner.value = true
        } else {
            if (!checkUpdateOwnerModel.email.isNullOrBlank())
                emailErrorMessage.value = response.meta?.message
            else if (!checkUpdateOwnerModel.phoneNumber.isNullOrBlank()) {
                phoneErrorMessage.value = response.meta?.message
            }
        }
    }


    @VisibleForTesting
    fun handleSuccessOwnerUpdateResponse(apiResponse: ApiResponse) {
        isLoading.value = false
        val response = getAuthResponse(apiResponse)
        // Only status true counts as success. A null response sets no message and publishes
        // nothing.
        if (response?.status == true) {
            // Sets a session-wide flag recording that the profile was changed.
            DormeLorSession.isProfilePropertyChanged = true
            message.value = "Berhasil mengupdate data Anda."
            setDoneEdit()
        } else {
            response?.meta?.message?.let {
                message.value = it
            }
            // A response that fails but can be read is still published, so observers can inspect
            // it.
            response?.let {
                ownerUpdateAuthResponse.value = it
            }

        }
    }

    @VisibleForTesting
    fun handleSuccessProfileResponse(apiResponse: ApiResponse) {
        isLoading.value = false
        val response = getOwnerProfileResponse(apiResponse)
        if (response?.status == true) {
            // A loaded profile replaces the editable model and refreshes the temp fields.
            // savedOwnerProfileModel is left as it was.
            this.oldPhoneNumber = response.profile?.phoneNumber
            ownerProfileModel.value = response.profile
            verificationDataModel.value = response.verificationData
            syncTempFields()
        } else {
            response?.meta?.message?.let {
                message.value = it
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessUploadImageResponse(apiResponse: ApiResponse) {
        isLoading.value = false
        val response = getMediaResponse(apiResponse)
        // Changing the photo takes two requests. First the upload, then savePhotoOwner sends the
        // new media id as an owner update.
        if (response?.isStatus == true) {
            this.photoOwnerMedia.value = response.media
            savePhotoOwner()
        } else {
            response?.meta?.message?.let {
                message.value = it
            }
        }
    }


    fun handleUploadImageResponse(apiResponse: ApiResponse?) {
        // A missing response counts as a failed upload.
        if (apiResponse == null) {
            isLoading.value = false
            message.value = "Gagal upload photo."
        } else when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessUploadImageResponse(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.errorMessage ?: "Gagal upload photo."
            }
        }
    }

    fun loadOwnerProfile() {
        disposables.add(AuthDataSource().getOwnerProfile(ownerProfileResponse))
    }

    fun onSaveName() {
        val name = ownerProfileModel.value?.name
        // A null name skips this check. A blank name or a name shorter than 4 characters fails.
        // For example, "Abc" (3) shows the error and "Abcd" (4) goes on to saveName.
        if (name != null && (name.isBlank() || name.length < 4)) {
            nameErrorMessage.value = "Nama harus diisi minimal 4 karakter."
            return
        }

        currentEditField = EDIT_NAME
        saveName()
    }

    fun onSavePhone() {
        // The number fails when it is null, empty, or when isValidPhone is not true.
        if (ownerProfileModel.value?.phoneNumber.isNullOrEmpty()
            || (ownerProfileModel.value?.phoneNumber?.isValidPhone() != true)
        ) {
            phoneErrorMessage.value = "Masukkan nomor handphone yang valid"
            return
        }

        // A valid number only raises isProcessPhone and clears the error; savePhone is what sends
        // the request.
        isProcessPhone.value = true
        phoneErrorMessage.value = null
    }

    fun processIntent(intent: Intent) {
        if (intent.hasExtra(EXTRA_PROFILE_OWNER)) {
            // The extra is read as a Parcelable and cast safely, so an extra of another type, or a
            // null one, falls back to an empty OwnerProfileModel.
            val profileOwner =
                intent.getParcelableExtra<Parcelable>(EXTRA_PROFILE_OWNER) as? OwnerProfileModel
                    ?: OwnerProfileModel()
            savedOwnerProfileModel = profileOwner
            ownerProfileModel.value = savedOwnerProfileModel.copy()
            syncTempFields()
        } else {
            // With no profile extra, the profile is fetched; the reply goes to
            // ownerProfileResponse.
            loadOwnerProfile()
        }
    }

    fun saveEmail() {
        currentEditField = EDIT_EMAIL
        val newModel = getModelForUpdate()
        newModel.email = ownerProfileModel.value?.email
        newModel.otpCode = newOtpModel?.code
        newModel.otpVia = newOtpModel?.via
        // emailTemp takes the new email as soon as the request is sent, so a later cancelEditEmail
        // restores this value.
        emailTemp.value = ownerProfileModel.value?.email
        checkUpdateOwnerModel.email = null
        disposables.add(
            AuthDataSource(ApiMethod.POST).updateOwnerData(
                newModel.asPostParams(),
                ownerUpdateResponse
            )
        )
        isProcessEmail = false
    }

    @VisibleForTesting
    fun saveName() {
        val newModel = getModelForUpdate()
        newModel.name = ownerProfileModel.value?.name
        nameTemp.value = ownerProfileModel.value?.name
        disposables.add(
            AuthDataSource(ApiMethod.POST).updateOwnerData(
                newModel.asPostParams(),
                ownerUpdateResponse
            )
        )
    }

    fun savePhone() {
        currentEditField = EDIT_PHONE
        val newModel = getModelForUpdate()
        newModel.phoneNumber = ownerProfileModel.value?.phoneNumber
        newModel.otpCode = newOtpModel?.code
        newModel.otpVia = newOtpModel?.via
        newModel.otpCodeOldPhone = oldOtpModel?.code
        newModel.otpCodeOldPhoneVia = oldOtpModel?.via
        // Clears the checked phone so that later check responses no longer route errors to the
        // phone field.
        checkUpdateOwnerModel.phoneNumber = null
        disposables.add(
            AuthDataSource(ApiMethod.POST).updateOwnerData(
                newModel.asPostParams(),
                ownerUpdateResponse
            )
        )
        // Cleared right after the request is queued, not when the reply arrives.
        isProcessPhone.value = false
    }

    @VisibleForTesting
    fun savePhotoOwner() {
        currentEditField = EDIT_PHOTO
        val newModel = getModelForUpdate()
        newModel.photoProfileId = photoOwnerMedia.value?.id
        disposables.add(
            AuthDataSource(ApiMethod.POST).updateOwnerData(
                newModel.asPostParams(),
                ownerUpdateResponse
            )
        )
    }

    fun selectTabBank() {
        // Sets the phone error when the number is missing or invalid. A valid number returns with
        // no state change.
        if (ownerProfileModel.value?.phoneNumber.isNullOrEmpty()
            || (ownerProfileModel.value?.phoneNumber?.isValidPhone() != true)
        ) {
            phoneErrorMessage.value = "Masukkan nomor handphone yang valid"
            return
        }
    }

    @VisibleForTesting
    fun setDoneEdit() {

        // Runs only after a successful update and commits just the field named by
        // currentEditField.
        when (currentEditField) {
            EDIT_NAME -> {
                isEditName.value = false
                // The !! throws if the editable model or its name is null.
                savedOwnerProfileModel.name = ownerProfileModel.value?.name!!
            }

            EDIT_EMAIL -> {
                isEditEmail.value = false
                savedOwnerProfileModel.email = ownerProfileModel.value?.email!!
            }
            EDIT_PHOTO -> {
                ownerProfileModel.value?.photoProfileId = photoOwnerMedia.value?.id
                // Uses the media's urls when present and falls back to url.
                ownerProfileModel.value?.photoProfile =
                    photoOwnerMedia.value?.let { media ->
                        if (media.urls != null) {
                            media.urls
                        } else {
                            media.url
                        }
                    }

                savedOwnerProfileModel.photoProfileId =
                    ownerProfileModel.value?.photoProfileId
                savedOwnerProfileModel.photoProfile = ownerProfileModel.value?.photoProfile
            }

            EDIT_PHONE -> {
                isEditPhone.value = false
                // The !! throws if the editable model or its phone number is null. After this, the
                // phone field is locked and oldPhoneNumber follows the saved number.
                savedOwnerProfileModel.phoneNumber = ownerProfileModel.value?.phoneNumber!!
                isPhoneEditable.value = false
                this.oldPhoneNumber = savedOwnerProfileModel.phoneNumber
            }
        }
    }

    fun uploadImage(file: File, androidId: String) {
        // Uploads the file as a user photo; the reply goes to uploadPhotoResponse, which
        // handleUploadImageResponse processes.
        disposables.add(
            MediaDataSource(ApiMethod.UPLOAD).uploadImage(
                uploadPhotoResponse,
                androidId,
                file,
                MediaType.PHOTO_USER,
                pathApi = ListURLs.USER_MEDIA
            )
        )
    }

    fun trackEditInformationPageVisited(context: Context) {
        // Tracks the owner name and phone from the session manager, not the values being edited on
        // this screen.
        KycOwnerTracker.trackEditInformationPageVisited(
            context,
            MamiApp.sessionManager.ownerName,
            MamiApp.sessionManager.phoneNumber
        )

    }
}
