/*
 * Holds the state of an owner registration or update form, with LiveData for the upload and
 * register results and for form progress flags. The owner model starts as a new owner
 * registration, and processIntent switches it to update mode when the intent carries a user id.
 * Two photo slots, profile and ID card, are chosen through currentUploaderType, and the
 * currentPhotoFile and currentMediaPhoto accessors read and write whichever slot it selects. When
 * registerDataOwner posts, it copies the uploaded media ids into the model only once both slots
 * have a positive id.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.MediaModel
import com.dormelor.pay.models.OwnerDataModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.DeviceDataSource
import java.io.File

class FormDataOwnerViewModel : NetworkViewModel() {
    companion object {
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_PHONE_NUMBER = "phone_number"
        const val TYPE_PROFILE_PHOTO = "photo"
    }

    var registerResponse = mutableLiveDataOf<ApiResponse>()
    var uploadImageResponse = mutableLiveDataOf<ApiResponse>()
    var ownerDataModel = mutableLiveDataOf<OwnerDataModel>().apply {
        value = OwnerDataModel().apply {
            inputAs = "pemilik"
            dormelorRegister = true
        }
    }
    var isUpdateData = mutableLiveDataOf<Boolean>()
    var lastPosition = mutableLiveDataOf<Int>()
    var isProcessDataAccount = mutableLiveDataOf<Boolean>()
    var isDataAccountComplete = mutableLiveDataOf<Boolean>()
    var photoIsUpdated = mutableLiveDataOf<Boolean>()

    var currentUploaderType = ""
    lateinit var photoURI: Uri
    lateinit var currentPhotoPath: String
    var photoProfileFile: File = File("")
    var photoIDCardFile: File = File("")
    var mediaPhotoProfile: MediaModel = MediaModel()
    var mediaPhotoIDCard: MediaModel = MediaModel()
    var typePhotoUpdate = ""

    /**
     * When currentUploaderType equals TYPE_PROFILE_PHOTO this reads and writes the profile slot,
     * and for any other type the ID card slot, so set the type before touching the photo.
     */
    var currentPhotoFile: File
        get() = if (isProfilePhoto()) photoProfileFile else photoIDCardFile
        set(value) {
            if (isProfilePhoto()) photoProfileFile = value else photoIDCardFile = value
        }

    var currentMediaPhoto: MediaModel
        get() = if (isProfilePhoto()) mediaPhotoProfile else mediaPhotoIDCard
        set(value) {
            if (isProfilePhoto()) mediaPhotoProfile = value else mediaPhotoIDCard = value
        }


    fun isProfilePhoto() = currentUploaderType == TYPE_PROFILE_PHOTO

    fun processIntent(intent: Intent) {
        // Update mode depends only on whether the user id extra is present, not on its value.
        isUpdateData.value = (intent.hasExtra(EXTRA_USER_ID))
        if (isUpdateData.value == true) {
            ownerDataModel.value?.registrationType = "update"
            ownerDataModel.value?.userId = intent.getIntExtra(EXTRA_USER_ID, 0)
            ownerDataModel.value?.phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER)
        }
    }

    fun processDataAccount() {
        isProcessDataAccount.value = true
    }

    fun registerDataOwner() {
        // This must run before asPostParams so the photo ids are part of the posted parameters.
        setDataPhotoIfFilled()
        // If the model value is null, no request is sent and registerResponse never changes.
        ownerDataModel.value?.asPostParams()?.let {
            disposables.add(
                AuthDataSource(ApiMethod.POST)
                    .authOwnerRegister(it, registerResponse)
            )
        }
    }

    private fun setDataPhotoIfFilled() {
        // Ids are copied only as a pair, so a single uploaded photo leaves the model's photo ids
        // as they were.
        if (isFillPhoto()) {
            ownerDataModel.value?.let {
                it.photoProfileId = mediaPhotoProfile.id
                it.photoIdentifierId = mediaPhotoIDCard.id
            }
        }
    }

    fun isCurrentFormPhoto() = lastPosition.value == 1

    /**
     * For example, a profile id of 12 with an ID card id of 0 gives false.
     */
    fun isFillPhoto() = mediaPhotoProfile.id > 0 && mediaPhotoIDCard.id > 0

    fun uploadImage(file: File) {
        isLoading.value = true
        // Both slots report into the same uploadImageResponse, so only this type tag and
        // currentUploaderType tell which slot a result belongs to.
        val params = listOf("type" to currentUploaderType)
        disposables
            .add(
                DeviceDataSource(ApiMethod.UPLOAD)
                    .uploadImage(uploadImageResponse, file, params)
            )
    }
}
