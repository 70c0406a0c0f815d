/*
 * Manages the photos a user attaches in four numbered steps of a kost or room form, with one
 * LiveData list per step. Existing photos are loaded through OwnerCreateKostDataSource, copied,
 * marked SUCCESS and spread over the steps. New photos from the gallery or the camera are added to
 * a step list and put in queueUploadPhotos. That queue is uploaded one item at a time:
 * uploadNextInQueue starts the head item, and onMediaUploaded writes the result back, removes the
 * head and starts the next. isUploadingPhoto keeps a second upload from starting while one runs.
 * On submit, the photo ids of each step are collected into a request entity and sent with PUT when
 * roomId is known and POST otherwise.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.entities.createkos.PhotoKostEntity
import com.weldelin.dabang.entities.createkos.PhotoKostRequestEntity
import com.weldelin.dabang.entities.createkos.PhotoRoomEntity
import com.weldelin.dabang.entities.createkos.PhotoRoomRequestEntity
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.QueueUploadPhoto
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.PhotoKostResponse
import com.weldelin.dabang.networks.responses.createKost.PhotoRoomResponse
import org.json.JSONObject
import java.io.File
import java.io.IOException

class InputPhotoKostViewModel : MamiViewModel() {
    /**
     * These LiveData are handed to the data source calls below as the place to put their results.
     * The handle* methods read the same ApiResponse type and act on its status.
     */
    val getPhotoKostApiResponse = mutableLiveDataOf<ApiResponse>()
    val getPhotoRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    val inputPhotoKostApiResponse = mutableLiveDataOf<ApiResponse>()
    val inputPhotoRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    val uploadPhotoKosApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Holds the room part of the last successful get-photo-kost response. It is left unchanged
     * when the response reports a failed status.
     */
    var photoKosEntity = mutableLiveDataOf<PhotoKostEntity>()
    var photoRoomEntity = mutableLiveDataOf<PhotoRoomEntity>()

    /**
     * Step numbers 1 to 4 map to these four lists in every when in this class. Any other step
     * number falls to an else branch, which returns an empty list, 0 or false, or does nothing.
     */
    val imageStepOneList = mutableLiveDataOf<List<PhotoKosModel>>()
    val imageStepTwoList = mutableLiveDataOf<List<PhotoKosModel>>()
    val imageStepThreeList = mutableLiveDataOf<List<PhotoKosModel>>()
    val imageStepFourList = mutableLiveDataOf<List<PhotoKosModel>>()

    var isReadyToRenderView = mutableLiveDataOf<Boolean>()
    var isAfterSuccessInputData = mutableLiveDataOf<Boolean>()
    var errorMessage = mutableLiveDataOf<String>()

    /**
     * Each value is a QueueUploadPhoto with a null file. It reports one photo and its current
     * index, so that a single item can be refreshed after updateImageAt has changed it in place.
     */
    val editedPhotoStepOne = mutableLiveDataOf<QueueUploadPhoto>()
    val editedPhotoStepTwo = mutableLiveDataOf<QueueUploadPhoto>()
    val editedPhotoStepThree = mutableLiveDataOf<QueueUploadPhoto>()
    val editedPhotoStepFour = mutableLiveDataOf<QueueUploadPhoto>()

    /**
     * Works first in, first out. The head is the item being uploaded, and it is removed only in
     * onMediaUploaded after its result is written back.
     */
    var queueUploadPhotos = arrayListOf<QueueUploadPhoto>()

    /**
     * Set from the property id of a successful get response, and null when the response has none.
     */
    var propertyId: Int? = null

    var isFromEdit = false
    var isDataChanged = false
    var creationFlag: String? = null
    var roomId: Int? = null
    /**
     * Set to true in uploadPhotoKos and back to false in onMediaUploaded. While it is true,
     * uploadNextInQueue does nothing, so at most one upload runs at a time.
     */
    var isUploadingPhoto = false
    /**
     * Passed unchanged to every photo upload; it stays empty until setAndroidId is called.
     */
    private var androidId = ""
    var isUploadPhotoRules = false

    var step = 1

    var currentPathPhoto = ""
    val tempPhotoFile = mutableLiveDataOf<File>()

    /**
     * The code here reads three keys from this map. KEY_EDIT is a Boolean compared with true,
     * while "key_step" and "key_position" hold the step and the index of the photo being replaced.
     * The map is never written in this class.
     */
    val onAction = HashMap<String, Any>()

    fun setAndroidId(androidId: String) {
        this.androidId = androidId
    }

    /**
     * A step with no list yet gives a new empty list that is not stored back, so adding to the
     * result changes no step.
     */
    fun getImagesByStep(step: Int): List<PhotoKosModel> {
        return when (step) {
            1 -> imageStepOneList.value ?: arrayListOf()
            2 -> imageStepTwoList.value ?: arrayListOf()
            3 -> imageStepThreeList.value ?: arrayListOf()
            4 -> imageStepFourList.value ?: arrayListOf()
            else -> arrayListOf()
        }
    }

    /**
     * Each extra is read only when it is present, so a missing key keeps the value the field
     * already had.
     */
    fun checkIntent(intent: Intent) {
        if (intent.hasExtra("key_extra_room_id")) {
            roomId = intent.getIntExtra("key_extra_room_id", 0)
        }
        if (intent.hasExtra("key_extra_is_edit")) {
            isFromEdit = intent.getBooleanExtra("key_extra_is_edit", false)
        }
        if (intent.hasExtra("key_extra_creation_flag")) {
            creationFlag = intent.getStringExtra("key_extra_creation_flag")
        }
    }

    /**
     * A null or empty list leaves step one as it is. Otherwise step one is replaced with new
     * copies of the photos, all marked SUCCESS.
     */
    fun checkPhotoRules(rulePhotos: List<PhotoKosModel>?) {
        if (!rulePhotos.isNullOrEmpty()) {
            imageStepOneList.value = markPhotosAsSuccess(rulePhotos)
        }
    }

    /**
     * FileUtil copies the uri's content into a File, and the photo is queued with the position the
     * caller gave. If anything throws, including the !! on a null file, the photo is marked
     * FAILED. It is written back only if currentPositionOf still finds it in its step.
     */
    @VisibleForTesting
    fun convertUriToFileAndUpdateQueue(image: PhotoKosModel, step: Int, position: Int) {
        try {
            val file = FileUtil.from(ApplicationProvider.context, image.uri)!!
            val queueItem = QueueUploadPhoto(step, position, image, file)
            queueUploadPhotos.add(queueItem)
            uploadNextInQueue()
        } catch (e: Exception) {
            val current = currentPositionOf(step, image)
            image.statusUploadPhoto = UploadPhotoStatus.FAILED
            if (current >= 0) {
                updateImageAt(step, current, image)
                setEditedPhotoByStep(step, QueueUploadPhoto(step, current, image, null))
            }
        }
    }

    /**
     * Returns the photo's index in its step, or -1 when it is not there. Lookup by identity comes
     * first. In edit mode, updateImageAt copies the new photo's fields onto the list item instead
     * of inserting it, so identity fails. The second search then finds that item by the same
     * filePath, and only among WAITING or PROCESS items, so a finished photo with the same path is
     * not matched.
     */
    private fun currentPositionOf(step: Int, model: PhotoKosModel): Int {
        val images = getImagesByStep(step)
        val index = images.indexOfFirst { it === model }
        return if (index >= 0) index else images.indexOfFirst {
            it.filePath == model.filePath &&
                (it.statusUploadPhoto == UploadPhotoStatus.WAITING || it.statusUploadPhoto == UploadPhotoStatus.PROCESS)
        }
    }

    /**
     * File.createTempFile throws IllegalArgumentException when prefix is shorter than three
     * characters.
     */
    @Throws(IOException::class)
    fun createImageFile(prefix: String, suffix: String, directory: File): File {
        return File.createTempFile(prefix, suffix, directory)
    }

    /**
     * Keeps the list order and turns a null id into 0. Example: photos with ids 12, null and 7
     * give [12, 0, 7]. A missing list gives an empty result.
     */
    fun getPhotoIdsStepOne(): ArrayList<Int> {
        val photoIds = arrayListOf<Int>()
        imageStepOneList.value?.forEach { item ->
            photoIds.add(item.id ?: 0)
        }
        return photoIds
    }

    /**
     * An out-of-range position leaves the list unchanged, but the list is still set again. A null
     * list stays null, and an unknown step does nothing.
     */
    fun deleteImage(stepNumber: Int, position: Int) {
        when (stepNumber) {
            1 -> {
                val list = imageStepOneList.value?.toMutableList()
                if (list != null && list.size > position) {
                    list.removeAt(position)
                }
                imageStepOneList.value = list
            }
            2 -> {
                val list = imageStepTwoList.value?.toMutableList()
                if (list != null && list.size > position) {
                    list.removeAt(position)
                }
                imageStepTwoList.value = list
            }
            3 -> {
                val list = imageStepThreeList.value?.toMutableList()
                if (list != null && list.size > position) {
                    list.removeAt(position)
                }
                imageStepThreeList.value = list
            }
            4 -> {
                val list = imageStepFourList.value?.toMutableList()
                if (list != null && list.size > position) {
                    list.removeAt(position)
                }
                imageStepFourList.value = list
            }
        }
    }

    /**
     * Uses the same null-to-0 rule and order as getPhotoIdsStepOne.
     */
    fun getPhotoIdsStepThree(): ArrayList<Int> {
        val photoIds = arrayListOf<Int>()
        imageStepThreeList.value?.forEach { item ->
            photoIds.add(item.id ?: 0)
        }
        return photoIds
    }

    fun getPhotoIdsStepTwo(): ArrayList<Int> {
        val photoIds = arrayListOf<Int>()
        imageStepTwoList.value?.forEach { item ->
            photoIds.add(item.id ?: 0)
        }
        return photoIds
    }

    /**
     * Takes the first step-two photo marked as cover. It gives 0 when no photo is a cover, when
     * the list is missing, or when the cover's id is null.
     */
    fun getCoverImageId(): Int {
        return imageStepTwoList.value?.find { photoItem ->
            photoItem.isCover
        }?.id ?: 0
    }

    /**
     * Gives null in edit mode. The duplicate check runs first and ignores case, so a creationFlag
     * that contains both flags gets the CREATE_DUPLICATE tracker value. A null creationFlag ends
     * in the CREATE value.
     */
    fun getFlowTypeForTracker(): String? {
        return if (isFromEdit) {
            null
        } else {
            when {
                isDuplicateFromType() -> {
                    CreateKostTypeEnum.CREATE_DUPLICATE.trackerValue
                }
                creationFlag?.contains(
                    CreateKostTypeEnum.CREATE_DUPLICATE_NEW.creationFlag,
                    true
                ) == true -> {
                    CreateKostTypeEnum.CREATE_DUPLICATE_NEW.trackerValue
                }
                else -> {
                    CreateKostTypeEnum.CREATE.trackerValue
                }
            }
        }
    }

    /**
     * dataResponse is used only when baseResponse.data is non-null and dataResponse is not blank.
     * Otherwise the data is decoded with ApiResponse.decodeDataResponse. When baseResponse.data is
     * null the text is "", and JSONObject("") throws a JSONException, which is not caught here.
     */
    @VisibleForTesting
    fun getGetPhotoKostResponse(response: ApiResponse): PhotoKostResponse {
        val data = response.baseResponse?.data
        val decodedData =
            if (data != null) {
                if (response.dataResponse != null && !response.dataResponse.isNullOrBlank())
                    response.dataResponse else
                    ApiResponse.decodeDataResponse(data)
            } else
                ""
        val model = GSONManager.fromJson(
            JSONObject(decodedData),
            PhotoKostResponse::class.java,
            response.data?.first?.url?.path
        )

        return model
    }

    /**
     * Reads the data in the same order as getGetPhotoKostResponse, with the same JSONException
     * when baseResponse.data is null, but parses it into a PhotoRoomResponse.
     */
    @VisibleForTesting
    fun getGetPhotoRoomResponse(response: ApiResponse): PhotoRoomResponse {
        val data = response.baseResponse?.data
        val decodedData =
            if (data != null) {
                if (response.dataResponse != null && !response.dataResponse.isNullOrBlank())
                    response.dataResponse else
                    ApiResponse.decodeDataResponse(data)
            } else
                ""

        return GSONManager.fromJson(
            JSONObject(decodedData),
            PhotoRoomResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Parses plainResponseV1 as it is, without the decode step the two parsers above use.
     */
    @VisibleForTesting
    fun getMediaPlainResponse(response: ApiResponse): MediaResponse {
        return GSONManager.fromJson(
            JSONObject(response.plainResponseV1),
            MediaResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * With no roomId no request is made and the view is marked ready at once. With a roomId, the
     * result goes to getPhotoKostApiResponse and the subscription is kept in disposables.
     */
    fun getPhotoKost() {
        if (roomId != null) {
            disposables.add(
                OwnerCreateKostDataSource().getPhotoKost(
                    getPhotoKostApiResponse,
                    roomId.toString()
                )
            )
        } else {
            isReadyToRenderView.value = true
        }
    }

    /**
     * Sends only the ids of steps one to three, in step order; step four is left out of this
     * request.
     */
    @VisibleForTesting
    fun getPhotoKostRequest(): PhotoKostRequestEntity {
        return PhotoKostRequestEntity(
            getPhotoIdsStepOne(),
            getPhotoIdsStepTwo(),
            getPhotoIdsStepThree()
        )
    }

    /**
     * Same rule as getPhotoKost, with the result going to getPhotoRoomApiResponse.
     */
    fun getPhotoRoom() {
        if (roomId != null) {
            disposables.add(
                OwnerCreateKostDataSource().getPhotoRoom(
                    getPhotoRoomApiResponse,
                    roomId.toString()
                )
            )
        } else {
            isReadyToRenderView.value = true
        }
    }

    /**
     * Unlike the kost request, this one carries the cover id and the ids of all four steps. Step
     * four's ids are built here with the same null-to-0 rule.
     */
    @VisibleForTesting
    fun getPhotoRoomRequest(): PhotoRoomRequestEntity {
        val stepFourListIds = arrayListOf<Int>()
        imageStepFourList.value?.forEach { item ->
            stepFourListIds.add(item.id ?: 0)
        }
        return PhotoRoomRequestEntity(
            getCoverImageId(),
            getPhotoIdsStepOne(),
            getPhotoIdsStepTwo(),
            getPhotoIdsStepThree(),
            stepFourListIds
        )
    }

    /**
     * Gives 0 for a missing list or for a step outside 1 to 4.
     */
    fun getSizeImagesStep(step: Int): Int {
        return when (step) {
            1 -> imageStepOneList.value?.size ?: 0
            2 -> imageStepTwoList.value?.size ?: 0
            3 -> imageStepThreeList.value?.size ?: 0
            4 -> imageStepFourList.value?.size ?: 0
            else -> 0
        }
    }

    /**
     * A null response is ignored. On success the list in buildingFront, insideBuilding and
     * roadviewBuilding replaces steps one, two and three. A null or empty section keeps that
     * step's current list. Example: 2 buildingFront photos and an empty insideBuilding replace
     * step one with 2 SUCCESS copies and leave step two as it was. isReadyToRenderView is set
     * after success, after a failed status and after an error, but not while loading.
     */
    fun handleGetPhotoKost(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                val model = getGetPhotoKostResponse(response)
                showLoading(false)
                if (model.isStatus) {
                    photoKosEntity.value = model.room

                    model.room?.buildingFront?.run {
                        if (isNotEmpty())
                            imageStepOneList.value = markPhotosAsSuccess(this)
                    }

                    model.room?.insideBuilding?.run {
                        if (isNotEmpty())
                            imageStepTwoList.value = markPhotosAsSuccess(this)
                    }

                    model.room?.roadviewBuilding?.run {
                        if (isNotEmpty())
                            imageStepThreeList.value =
                                markPhotosAsSuccess(this)
                    }
                    propertyId = model.property?.id
                } else {
                    errorMessage.value = model.meta?.message
                }
                isReadyToRenderView.value = true
            }
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                isReadyToRenderView.value = true
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Works like handleGetPhotoKost, with roomFront, insideRoom, bathroom and other filling steps
     * one to four.
     */
    fun handleGetPhotoRoom(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                val model = getGetPhotoRoomResponse(response)
                showLoading(false)
                if (model.isStatus) {
                    photoRoomEntity.value = model.room

                    model.room?.roomFront?.run {
                        if (isNotEmpty())
                            imageStepOneList.value = markPhotosAsSuccess(this)
                    }

                    model.room?.insideRoom?.run {
                        if (isNotEmpty())
                            imageStepTwoList.value = markPhotosAsSuccess(this)
                    }

                    model.room?.bathroom?.run {
                        if (isNotEmpty())
                            imageStepThreeList.value = markPhotosAsSuccess(this)
                    }

                    model.room?.other?.run {
                        if (isNotEmpty())
                            imageStepFourList.value = markPhotosAsSuccess(this)
                    }
                    propertyId = model.property?.id
                } else {
                    errorMessage.value = model.meta?.message
                }
                isReadyToRenderView.value = true
            }
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                isReadyToRenderView.value = true
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Uses the same parser as the get response. Success only sets isAfterSuccessInputData.
     * isReadyToRenderView is not touched.
     */
    fun handleInputPhotoKost(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                val model = getGetPhotoKostResponse(response)

                showLoading(false)
                if (model.isStatus) {
                    isAfterSuccessInputData.value = true
                } else {
                    errorMessage.value = model.meta?.message
                }
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Works like handleInputPhotoKost, but parses the result as a PhotoRoomResponse.
     */
    fun handleInputPhotoRoom(response: ApiResponse?) {
        response ?: return
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                val model = getGetPhotoRoomResponse(response)

                showLoading(false)
                if (model.isStatus) {
                    isAfterSuccessInputData.value = true
                } else {
                    errorMessage.value = model.meta?.message
                }
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Every outcome except LOADING ends in onMediaUploaded, which moves the queue on. An error or
     * a failed status passes null, so the head photo is marked FAILED. Loading is hidden only on
     * the error path.
     */
    fun handleUploadPhotoKosApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.ERROR -> {
                onMediaUploaded(null)
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
            StatusApiResponse.SUCCESS -> {
                val plainResponse = getMediaPlainResponse(response)
                if (plainResponse.isStatus) {
                    onMediaUploaded(plainResponse)
                } else {
                    onMediaUploaded(null)
                    errorMessage.value = plainResponse.meta?.message
                }
            }
            else -> {

            }
        }
    }

    // Starts uploading the first queued photo unless an upload is already running
    fun uploadNextInQueue() {
        // The head item stays in the queue while it uploads. It is marked PROCESS and reported
        // with the position it was queued with, which is not looked up again here. The file is
        // compressed before upload, and a null result from compression is handled as a failed
        // upload.
        if (queueUploadPhotos.size > 0 && !isUploadingPhoto) {
            try {
                val item = queueUploadPhotos[0]
                val pictureItem = item.photoKosModel
                pictureItem.statusUploadPhoto = UploadPhotoStatus.PROCESS
                setEditedPhotoByStep(
                    item.step, QueueUploadPhoto(item.step, item.position, pictureItem, null)
                )
                val photoFile = queueUploadPhotos.getOrNull(0)?.file
                if (photoFile != null) {
                    val compressedFile =
                        MamiMedia.compressFile(ApplicationProvider.context, photoFile)

                    if (compressedFile != null) {
                        uploadPhotoKos(compressedFile)
                    } else {
                        message.value = "Kompress gagal"
                        onMediaUploaded(null)
                    }
                } else {
                    message.value = "File kompress tidak di temukan"
                }
            } catch (e: Exception) {
                onMediaUploaded(null)
            }
        }
    }

    /**
     * PUT updates the known room, while POST sends a null room id. Either way the result goes to
     * inputPhotoKostApiResponse.
     */
    fun inputPhotoKost() {
        disposables.add(
            OwnerCreateKostDataSource(if (roomId != null) ApiMethod.PUT else ApiMethod.POST).submitPhotoKost(
                inputPhotoKostApiResponse,
                roomId?.toString(),
                getPhotoKostRequest()
            )
        )
    }

    /**
     * Chooses the method the same way as inputPhotoKost, and sends the four-step room request.
     */
    fun inputPhotoRoom() {
        disposables.add(
            OwnerCreateKostDataSource(if (roomId != null) ApiMethod.PUT else ApiMethod.POST).submitPhotoRoom(
                inputPhotoRoomApiResponse,
                roomId?.toString(),
                getPhotoRoomRequest()
            )
        )
    }

    /**
     * Ignores case and looks for the flag anywhere in creationFlag. A null creationFlag gives
     * false.
     */
    fun isDuplicateFromType() =
        creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true) == true

    fun isHaveImageCover() = imageStepTwoList.value?.any { it.isCover } ?: false

    /**
     * Only FAILED and INVALID count. A step whose photos are still WAITING or PROCESS gives false.
     */
    fun isInvalidOrFailedUploadImage(step: Int): Boolean {
        return when (step) {
            1 -> {
                hasFailedOrInvalidPhoto(imageStepOneList.value)
            }
            2 -> {
                hasFailedOrInvalidPhoto(imageStepTwoList.value)
            }
            3 -> {
                hasFailedOrInvalidPhoto(imageStepThreeList.value)
            }
            4 -> {
                hasFailedOrInvalidPhoto(imageStepFourList.value)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Step four is not checked, so a form with photos only in step four still shows the tips.
     */
    fun isNeedShowPhotoSubmissionTips(): Boolean {
        return if (!isFromEdit) {
            if (imageStepOneList.value.isNullOrEmpty() && imageStepTwoList.value.isNullOrEmpty() && imageStepThreeList.value.isNullOrEmpty()) {
                true
            } else false
        } else false
    }

    /**
     * Photos for a step outside 1 to 4 are dropped.
     */
    fun setEditedPhotoByStep(step: Int, photo: QueueUploadPhoto) {
        when (step) {
            1 -> {
                editedPhotoStepOne.value = photo
            }
            2 -> {
                editedPhotoStepTwo.value = photo
            }
            3 -> {
                editedPhotoStepThree.value = photo
            }
            4 -> {
                editedPhotoStepFour.value = photo
            }
        }
    }

    fun onMediaUploaded(response: MediaResponse?) {
        // Does nothing when the queue is empty.
        if (queueUploadPhotos.size > 0) {
            val item = queueUploadPhotos[0]
            val queueItem = item.photoKosModel
            // The photo's current index in the step list is looked up before its fields change,
            // since the list may have changed since the photo was queued. A photo no longer in the
            // step is not written.
            val position = currentPositionOf(item.step, queueItem)

            // On success the server's id, url, fileName and filePath replace those of the queued
            // model. Anything else marks it FAILED. This changes the model even when it is no
            // longer in its step.
            if (response?.media != null) {
                val media = response.media!!
                queueItem.statusUploadPhoto = UploadPhotoStatus.SUCCESS
                queueItem.id = media.id
                queueItem.url = media.url
                queueItem.fileName = media.fileName
                queueItem.filePath = media.filePath
            } else {
                queueItem.statusUploadPhoto = UploadPhotoStatus.FAILED
            }
            if (position >= 0) {
                updateImageAt(item.step, position, queueItem)
                setEditedPhotoByStep(item.step, QueueUploadPhoto(item.step, position, queueItem, null))
            }
            // The flag is cleared and the head removed before uploadNextInQueue runs. That way the
            // next call passes its guard and starts the following item. Example: with queue [A,
            // B], A's result is written back, A is removed and B starts.
            isUploadingPhoto = false
            queueUploadPhotos.removeAt(0)
            uploadNextInQueue()
        }
    }

    /**
     * Changes the list item in place and never sets the list again. MutableLiveData observers are
     * therefore not notified by this call, which is why callers also report the photo through
     * setEditedPhotoByStep. isCover is not copied, and positions past the end are ignored.
     */
    fun updateImageAt(step: Int, position: Int, model: PhotoKosModel) {
        val images = when (step) {
            1 -> imageStepOneList.value
            2 -> imageStepTwoList.value
            3 -> imageStepThreeList.value
            4 -> imageStepFourList.value
            else -> null
        }
        if (images != null && images.size > position) {
            images[position].also { item ->
                item.id = model.id
                item.url = model.url
                item.fileName = model.fileName
                item.filePath = model.filePath
                item.uri = model.uri
                item.statusUploadPhoto = model.statusUploadPhoto
            }
        }
    }

    /**
     * Selected photos are appended to the target step, then every source item whose id equals a
     * selected photo's id is removed. A selected photo not yet uploaded has a null id, so only the
     * source item equal to it is removed.
     */
    fun moveImage(selectedPhotos: ArrayList<PhotoKosModel>?, fromStepNumber: Int, toStepNumber: Int?) {
        // Does nothing when the selection is null or empty or the target step is null. Example:
        // step two holds a(id 5), b(id null) and c(id 7), and a and b are moved. The target gains
        // a and b. The first pass removes the items with id 5, leaving b and c. The second pass
        // removes items equal to b, leaving c.
        if (selectedPhotos != null && selectedPhotos.size > 0 && toStepNumber != null) {
            val toStepImages = arrayListOf<PhotoKosModel>()
            toStepImages.addAll(getImagesByStep(toStepNumber))
            toStepImages.addAll(selectedPhotos)
            setImagesByStep(toStepNumber, toStepImages)

            var fromStepImages = getImagesByStep(fromStepNumber)
            for (delImage in selectedPhotos) {
                val currentImages = arrayListOf<PhotoKosModel>()
                fromStepImages.forEach { item ->
                    if (if (delImage.id == null) item != delImage else item.id != delImage.id) currentImages.add(item)
                }
                fromStepImages = currentImages
            }
            setImagesByStep(fromStepNumber, fromStepImages)
        }
    }

    fun proccessImageFromGallery(data: Intent?, step: Int, position: Int) {
        // Only .jpg, .jpeg and .png count as valid, ignoring case, so "photo.JPG" is valid and
        // "photo.heic" is INVALID. If getting the name throws, the image is treated as valid. The
        // same happens for a name with no dot, where lastIndexOf gives -1 and substring throws.
        var isValidImage = false
        val uri: Uri? = data?.data

        if (uri != null) {
            try {
                val fileName: String =
                    FileUtil.getFileName(ApplicationProvider.context, uri)!!
                val fileType: String = fileName.substring(fileName.lastIndexOf("."))
                if (fileType.equals(IMAGE_TYPE_EXTENSION_JPG, true) || fileType.equals(IMAGE_TYPE_EXTENSION_JPEG, true) || fileType.equals(IMAGE_TYPE_EXTENSION_PNG, true)) {
                    isValidImage = true
                }
            } catch (e: Exception) {
                isValidImage = true
            }
        }

        // The string form of the uri becomes the filePath; with a null uri it is the text "null".
        val path = "$uri"
        var cursor: Cursor? = null
        var displayName = ""

        if (uri != null) {
            cursor = ApplicationProvider.context.contentResolver
                ?.query(uri, null, null, null, null)
        }

        // The display name is read from the first row of the content query. Without a cursor it
        // stays empty.
        if (cursor != null) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            displayName = cursor.getString(nameIndex)
        }
        cursor?.close()

        val status = if (isValidImage) UploadPhotoStatus.WAITING else UploadPhotoStatus.INVALID
        val pictureItem = PhotoKosModel(
            fileName = displayName,
            filePath = path,
            uri = uri,
            statusUploadPhoto = status
        )

        // In edit mode the photo at position is overwritten in place, and the cover flag comes
        // from isSelectedPhotoCover. That method reads onAction's step and position, not the
        // parameters. Otherwise the photo is added to the end of the list for this step.
        if (onAction[KEY_EDIT] == true) {
            pictureItem.isCover = isSelectedPhotoCover()
            setEditedPhotoByStep(step, QueueUploadPhoto(step, position, pictureItem,null))
            updateImageAt(step, position, pictureItem)
        } else {
            when (step) {
                1 -> {
                    val images = imageStepOneList.value?.toMutableList() ?: arrayListOf()
                    images.add(pictureItem)
                    imageStepOneList.value = images
                }
                2 -> {
                    val images = imageStepTwoList.value?.toMutableList() ?: arrayListOf()
                    images.add(pictureItem)
                    imageStepTwoList.value = images
                }
                3 -> {
                    val images = imageStepThreeList.value?.toMutableList() ?: arrayListOf()
                    images.add(pictureItem)
                    imageStepThreeList.value = images
                }
                4 -> {
                    val images = imageStepFourList.value?.toMutableList() ?: arrayListOf()
                    images.add(pictureItem)
                    imageStepFourList.value = images
                }
            }
        }

        // Only valid images are queued. Invalid ones stay in the list as INVALID, so
        // isInvalidOrFailedUploadImage reports them.
        if (isValidImage) {
            convertUriToFileAndUpdateQueue(pictureItem, step, position)
        }
    }

    /**
     * Camera photos are not checked by extension and always start as WAITING. In append mode the
     * list is chosen by onAction["key_step"], while the queue item records the step parameter.
     */
    fun processImageFromCamera(originalFile: File, step: Int, position: Int) {
        try {
            val file = File(originalFile.absolutePath)
            val filepath = file.absolutePath
            val filename = file.name
            val status = UploadPhotoStatus.WAITING
            val pictureItem = PhotoKosModel(
                fileName = filename,
                filePath = filepath,
                statusUploadPhoto = status
            )

            if (onAction[KEY_EDIT] == true) {
                pictureItem.isCover = isSelectedPhotoCover()
                setEditedPhotoByStep(step, QueueUploadPhoto(step, position, pictureItem,null))
                updateImageAt(step, position, pictureItem)
            } else {
                val images: MutableList<PhotoKosModel?> = arrayListOf()
                images.add(pictureItem)

                when (onAction["key_step"]) {
                    1 -> {
                        val currentImages = imageStepOneList.value?.toMutableList() ?: arrayListOf()
                        currentImages.add(pictureItem)
                        imageStepOneList.value = currentImages
                    }
                    2 -> {
                        val currentImages = imageStepTwoList.value?.toMutableList() ?: arrayListOf()
                        currentImages.add(pictureItem)
                        imageStepTwoList.value = currentImages
                    }
                    3 -> {
                        val currentImages = imageStepThreeList.value?.toMutableList() ?: arrayListOf()
                        currentImages.add(pictureItem)
                        imageStepThreeList.value = currentImages
                    }
                    4 -> {
                        val currentImages = imageStepFourList.value?.toMutableList() ?: arrayListOf()
                        currentImages.add(pictureItem)
                        imageStepFourList.value = currentImages
                    }
                }
            }
            // The original file is queued; uploadNextInQueue compresses it just before upload.
            val items = QueueUploadPhoto(step, position, pictureItem, file)
            queueUploadPhotos.add(items)

            uploadNextInQueue()

        } catch (e: Exception) {

        }
    }

    /**
     * Sets isCover on the existing step-two items and stores them as a new list, so observers are
     * notified. With isFirstPosition only index 0 becomes the cover. Otherwise the cover is each
     * item whose id equals the given model's id, or 0 when the model or its id is null. An item
     * with a null id never matches. A null or empty list is stored as an empty list.
     */
    fun setPhotoCover(isFirstPosition: Boolean = false, photoKosModel: PhotoKosModel? = null, ) {
        val photoKosModels = arrayListOf<PhotoKosModel>()

        var isCovered: Boolean

        imageStepTwoList.value?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, photoKost ->
            if (isFirstPosition) {
                isCovered = index == 0
                photoKost.isCover = isCovered
                photoKosModels.add(photoKost)
            } else {
                isCovered = (photoKosModel?.id ?: 0) == photoKost.id
                photoKost.isCover = isCovered
                photoKosModels.add(photoKost)
            }
        }

        imageStepTwoList.value = photoKosModels
    }

    /**
     * The flag is set before the request starts, and only onMediaUploaded clears it. The result
     * goes to uploadPhotoKosApiResponse.
     */
    @VisibleForTesting
    fun uploadPhotoKos(file: File) {
        isUploadingPhoto = true
        disposables.add(
            MediaDataSource(ApiMethod.UPLOAD).uploadPhotoKos(
                uploadPhotoKosApiResponse,
                file,
                androidId,
                isUploadPhotoRules
            )
        )
    }

    // Only photos of step two can be the cover
    fun isSelectedPhotoCover(): Boolean {
        var isCover: Boolean
        // The cast throws when "key_position" is missing or not an Int, and get throws when that
        // index is past the end of step two.
        val position = onAction["key_position"] as Int

        when (onAction["key_step"]) {
            2 -> {
                isCover = imageStepTwoList.value?.get(position)?.isCover ?: false
                if (isCover) return true
            }
        }

        return false
    }

    /**
     * A null list clears the step, and a step outside 1 to 4 is ignored.
     */
    fun setImagesByStep(step: Int, list: List<PhotoKosModel>?) {
        when (step) {
            1 -> imageStepOneList.value = list
            2 -> imageStepTwoList.value = list
            3 -> imageStepThreeList.value = list
            4 -> imageStepFourList.value = list
        }
    }

    companion object {
        /**
         * Each extension keeps its leading dot, because file types are compared with the name's
         * text from its last dot onward.
         */
        const val IMAGE_TYPE_EXTENSION_PNG = ".png"
        const val IMAGE_TYPE_EXTENSION_JPEG = ".jpeg"
        const val IMAGE_TYPE_EXTENSION_JPG = ".jpg"

        /**
         * Drops null entries and builds new instances that keep isCover. Later in-place edits by
         * updateImageAt therefore change these copies, not the response's objects.
         */
        private fun markPhotosAsSuccess(list: List<PhotoKosModel?>): ArrayList<PhotoKosModel> {
            val models = arrayListOf<PhotoKosModel>()
            list.forEach { photoKos ->
                if (photoKos != null) {
                    val model = PhotoKosModel(
                        photoKos.id, photoKos.url,
                        photoKos.fileName, photoKos.filePath,
                        photoKos.uri, photoKos.isCover,
                        UploadPhotoStatus.SUCCESS
                    )
                    models.add(model)
                }
            }
            return models
        }

        /**
         * Checked with == true, so a missing value or one that is not a Boolean means append mode.
         */
        const val KEY_EDIT = "key_edit"

        /**
         * A null list gives false.
         */
        fun hasFailedOrInvalidPhoto(list: List<PhotoKosModel>?): Boolean {
            return list?.any { it.statusUploadPhoto == UploadPhotoStatus.FAILED || it.statusUploadPhoto == UploadPhotoStatus.INVALID } ?: false
        }
    }
}
