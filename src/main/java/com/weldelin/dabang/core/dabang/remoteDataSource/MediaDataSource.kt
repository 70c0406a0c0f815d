/*
 * Builds multipart upload requests against the media subdomain. Each upload method sets the
 * inherited path, replaces formData with its own fields, adds the file to filesToUpload and then
 * calls execute, so all three steps must happen before execute. Field names and file part settings
 * come from the companion constants. A lazily created Job with the IO dispatcher backs the class's
 * CoroutineScope.
 */
package com.weldelin.dabang.core.dabang.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.MediaType
import com.weldelin.dabang.core.dabang.helpers.ImageFileFilter
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.github.kittinunf.fuel.core.FileDataPart
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The constructor defaults to the UPLOAD method and always targets SubDomainServer.MEDIA_DOMAIN.
 */
class MediaDataSource(method: ApiMethod = ApiMethod.UPLOAD) : RemoteDataSource(method, SubDomainServer.MEDIA_DOMAIN), CoroutineScope {
    /**
     * These keys are mutable companion vars, so any change applies to every instance.
     */
    companion object {
        var fileName = "media"
        var fileType = "image/jpeg"
        var photoCardId = "photo_identity"
        var selfieCardId = "selfie_identity"
        var TYPE_CARD_ID = "identifier"
        var TYPE_CARD_ID_SELFIE = "document"
        var DESCRIPTION_FILE = "description"
        var TYPE = "type"
        var FROM_FILE = "from"
        var KEY_DEVICE_PLATFORM = "device_platform"
        var KEY_MEDIA = "media"
        var KEY_MEDIA_TYPE = "media_type"
        var KEY_DEVICE_IDENTIFIER = "device_identifier"
        var KEY_NEED_WATERMARK = "need_watermark"

        const val VALUE_USER_PROFILE = "user_profile"
        const val VALUE_ANDROID_PLATFORM = "android"
    }

    /**
     * The Job is created once per instance, so every use of coroutineContext shares it.
     */
    private val job by lazy { Job() }
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Starts empty, and each upload method replaces the whole list rather than adding to it.
     */
    override var formData: List<Pair<String, Any?>>? = emptyList()

    fun uploadDocument(
        file: File,
        description: String,
        type: String,
        from: String = "booking",
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListURLs.UPLOAD_IDENTITY_CARD_USER
        formData = listOf(
            DESCRIPTION_FILE to description,
            TYPE to type,
            FROM_FILE to from,
            KEY_DEVICE_PLATFORM to VALUE_ANDROID_PLATFORM
        )
        // The file part always uses the name "media" and the content type image/jpeg, whatever the
        // file's real format.
        filesToUpload += FileDataPart(file = file, name = fileName, contentType = fileType)
        return execute(liveData)
    }

    /**
     * Sends the file both as a form field and as a file part, with premium watermarking always on.
     */
    fun uploadFacilityImage(liveData: MutableLiveData<ApiResponse>, file: File): Disposable {
        path = ListURLs.MEDIA_URL
        formData = listOf(
            KEY_MEDIA to file,
            KEY_MEDIA_TYPE to "facility_photo",
            "watermarking" to true,
            "watermarking_type" to "premium"
        )
        filesToUpload += FileDataPart(file = file, name = fileName, contentType = fileType)
        return execute(liveData)
    }

    fun uploadImage(liveData: MutableLiveData<ApiResponse>, androidId: String, file: File, mediaType: MediaType, needWatermark: Boolean = false): Disposable {
        // uploadImage is the only method here that changes basePath, pointing it at MAIN_BASE_URL.
        basePath = ListURLs.MAIN_BASE_URL
        path = ListURLs.MEDIA
        formData = listOf(
            KEY_MEDIA to file,
            KEY_MEDIA_TYPE to mediaType.key,
            KEY_DEVICE_IDENTIFIER to androidId,
            KEY_DEVICE_PLATFORM to VALUE_ANDROID_PLATFORM,
            KEY_NEED_WATERMARK to needWatermark
        )
        filesToUpload += FileDataPart(file = file, name = fileName, contentType = fileType)
        return execute(liveData)
    }

    fun uploadImageCardIdForBooking(
        file: File,
        descriptionUpload: String,
        typeUploadCardId: String?,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        //set path upload identity card
        path = ListURLs.UPLOAD_IDENTITY_CARD_USER

        // Any description containing "identifier" maps to "photo_identity"; everything else maps
        // to "selfie_identity". For example, "card_identifier_front" gives "photo_identity" and
        // "selfie" gives "selfie_identity".
        var descriptionUploadValue = if (descriptionUpload.contains(TYPE_CARD_ID)) {
            photoCardId
        } else {
            selfieCardId
        }

        // The source is always "booking" here, and the type may be null.
        formData = listOf(
            DESCRIPTION_FILE to descriptionUploadValue,
            TYPE to typeUploadCardId,
            FROM_FILE to "booking",
            KEY_DEVICE_PLATFORM to VALUE_ANDROID_PLATFORM
        )

        filesToUpload += FileDataPart(file = file, name = fileName, contentType = fileType)

        return execute(liveData)
    }

    fun uploadPhotoKos(liveData: MutableLiveData<ApiResponse>, file: File, androidId: String, isUploadPhotoRules: Boolean): Disposable {
        path = ListURLs.MEDIA_URL

        val list = arrayListOf(
            KEY_MEDIA to file,
            KEY_DEVICE_IDENTIFIER to androidId,
            KEY_MEDIA_TYPE to "style_photo",
            KEY_DEVICE_PLATFORM to VALUE_ANDROID_PLATFORM,
            "watermarking" to true
        )

        // Watermarking is always on, and the premium watermark type is added only for rule photos.
        if (isUploadPhotoRules) {
            list.add("watermarking_type" to "premium")
        }

        formData = list

        filesToUpload += FileDataPart(file = file, name = fileName, contentType = fileType)

        return execute(liveData)
    }

    fun uploadPhotoVerificationIdentity(
        file: File,
        description: String,
        type: String?,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        //set path upload identity card
        path = ListURLs.UPLOAD_IDENTITY_CARD_USER

        //set parameter
        formData = listOf(
            DESCRIPTION_FILE to description,
            TYPE to type,
            FROM_FILE to VALUE_USER_PROFILE,
            KEY_DEVICE_PLATFORM to VALUE_ANDROID_PLATFORM
        )

        filesToUpload += FileDataPart(file = file, name = fileName, contentType = fileType)

        return execute(liveData)
    }

    fun uploadRuleFileRegisterOwner(liveData: MutableLiveData<ApiResponse>, file: File): Disposable {
        path = ListURLs.UPLOAD_REGISTER_ON_BOARDING
        // The extension serves only as a carrier for takeIf, so fileKind depends only on the
        // image-format check.
        val fileExtension = file.name.substringAfterLast(".")
        val filetType = ImageFileFilter.isValidImageFormat(file)
        // fileKind is "image" when isValidImageFormat returns true and "document" otherwise. For
        // example, a file that fails the check, such as rules.pdf, gives "document".
        val fileKind = fileExtension.takeIf { filetType }?.let { "image" }?:"document"

        formData = listOf("type" to fileKind)
        // The file part is named "file" and uses fileKind as its content type, unlike the other
        // methods, which send "media" with image/jpeg.
        filesToUpload += FileDataPart(file = file, name = "file", contentType = fileKind)

        return execute(liveData)
    }
}
