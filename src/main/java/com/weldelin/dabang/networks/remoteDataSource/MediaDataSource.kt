/*
 * Sends multipart uploads, with the media subdomain passed to the base class. Each method sets the
 * inherited path and replaces formData with its own fields. It then appends the file as a
 * FileDataPart to filesToUpload and only after that calls execute with the caller's LiveData. The
 * companion object holds the form keys, values, part name and content type the methods share.
 * MediaType maps a category to the media_type value that uploadImage sends.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.github.kittinunf.fuel.core.FileDataPart
import com.weldelin.dabang.core.dabang.helpers.ImageFileFilter
import io.reactivex.disposables.Disposable
import java.io.File

class MediaDataSource(method: ApiMethod = ApiMethod.UPLOAD) : RemoteDataSource(method, SubDomainServer.MEDIA_DOMAIN) {

    /**
     * Starts empty, and every upload method overwrites it rather than adding to it before execute.
     */
    override var formData: List<Pair<String, Any?>>? = emptyList()

    fun uploadImageCardIdForBooking(
        file: File,
        descriptionUpload: String,
        typeUploadCardId: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListURLs.UPLOAD_IDENTITY_CARD_USER
        // The description picks the form value: text containing TYPE_CARD_ID, such as
        // "identifier_front", sends photoCardId, and any other text sends selfieCardId.
        val descriptionFileUpload = if (descriptionUpload.contains(TYPE_CARD_ID)) photoCardId else selfieCardId
        val postParams = listOf(
            Pair(DESCRIPTION_FILE, descriptionFileUpload),
            Pair(TYPE, typeUploadCardId),
            Pair(FROM_FILE, "booking"),
            Pair(KEY_DEVICE_PLATFORM, VALUE_ANDROID_PLATFORM)
        )
        LogHelper.log("postParams $postParams")
        formData = postParams
        // The part is named fileName and labelled fileType from the companion object, whatever the
        // file's own extension.
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        return execute(liveData)
    }

    fun uploadPhotoVerificationIdentity(
        file: File,
        description: String,
        type: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListURLs.UPLOAD_IDENTITY_CARD_USER
        // Unlike the booking upload, description and type are sent unchanged, and the origin value
        // is VALUE_USER_PROFILE.
        formData = listOf(
            Pair(DESCRIPTION_FILE, description),
            Pair(TYPE, type),
            Pair(FROM_FILE, VALUE_USER_PROFILE),
            Pair(KEY_DEVICE_PLATFORM, VALUE_ANDROID_PLATFORM)
        )
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        return execute(liveData)
    }

    fun uploadRuleFileRegisterOwner(liveData: MutableLiveData<ApiResponse>, file: File): Disposable {
        path = ListURLs.UPLOAD_REGISTER_ON_BOARDING
        // Takes everything after the last dot, or the whole name if there is no dot; the value
        // only gates the image check below.
        val extension: String? = file.name?.substringAfterLast(".")
        // Valid image files are sent as "image", everything else as "document"
        val type =
            extension?.takeIf { ImageFileFilter.isValidImageFormat(file) }?.let { "image" } ?: "document"
        val form = listOf(
            Pair("type", type)
        )
        formData = form
        // This part is named "file", and its content type is the computed "image" or "document"
        // label rather than fileType.
        filesToUpload += FileDataPart(file, "file", contentType = type)
        LogHelper.log("path $path")
        LogHelper.log("basePath $basePath")
        LogHelper.log("postParams $form")
        // Reads index 0, which the append just above guarantees exists.
        LogHelper.log("filesToUpload ${filesToUpload[0]}")
        return execute(liveData)
    }

    fun uploadFacilityImage(liveData: MutableLiveData<ApiResponse>, file: File): Disposable {
        path = ListURLs.MEDIA_URL
        // The File object also goes in as the KEY_MEDIA form value, alongside its upload as a file
        // part; watermarking is requested with the premium type.
        formData = listOf(
            Pair(KEY_MEDIA, file),
            Pair(KEY_MEDIA_TYPE, "facility_photo"),
            Pair("watermarking", true),
            Pair("watermarking_type", "premium")
        )
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        LogHelper.log("path $path")
        return execute(liveData)
    }

    fun uploadImage(
        liveData: MutableLiveData<ApiResponse>,
        androidId: String,
        file: File,
        mediaType: MediaType,
        needWatermark: Boolean = false
    ): Disposable {
        // Only this method sets basePath, pointing the request at MAIN_BASE_URL.
        basePath = ListURLs.MAIN_BASE_URL
        path = ListURLs.MEDIA
        val toSend = listOf(
            Pair(KEY_MEDIA, file),
            Pair(KEY_MEDIA_TYPE, mediaType.key),
            Pair(KEY_DEVICE_IDENTIFIER, androidId),
            Pair(KEY_DEVICE_PLATFORM, VALUE_ANDROID_PLATFORM),
            Pair(KEY_NEED_WATERMARK, needWatermark)
        )
        LogHelper.log("postParams $toSend")
        formData = toSend
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        return execute(liveData)
    }

    fun uploadPhotoKos(liveData: MutableLiveData<ApiResponse>, file: File, androidId: String): Disposable {
        path = ListURLs.MEDIA_URL
        // Same fields as uploadImage, but with a fixed style_photo media type and watermarking
        // always on, and basePath left unchanged.
        formData = listOf(
            Pair(KEY_MEDIA, file),
            Pair(KEY_DEVICE_IDENTIFIER, androidId),
            Pair(KEY_MEDIA_TYPE, "style_photo"),
            Pair(KEY_DEVICE_PLATFORM, VALUE_ANDROID_PLATFORM),
            Pair("watermarking", true)
        )
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        return execute(liveData)
    }

    /**
     * key is the media_type form value that uploadImage sends for each category.
     */
    enum class MediaType(val key: String) {
        PHOTO_USER("user_photo"),
        PHOTO_REVIEW("review_photo"),
        PHOTO_STYLE("review_photo"),
        PHOTO_360("review_photo"),
        PHOTO_COMPANY("review_photo")
    }

    companion object {
        /**
         * Part name and content type used by every upload except uploadRuleFileRegisterOwner.
         */
        var fileName = "media"
        var fileType = "image/jpeg"
        var photoCardId = "photo_identity"
        var selfieCardId = "selfie_identity"
        var TYPE_CARD_ID = "identifier"
        var TYPE_CARD_ID_SELFIE = "document"
        var DESCRIPTION_FILE = "description"
        var TYPE = "type"
        var FROM_FILE = "from"
        const val VALUE_USER_PROFILE = "user_profile"
        const val VALUE_ANDROID_PLATFORM = "android"
        var KEY_MEDIA = "media"
        var KEY_MEDIA_TYPE = "media_type"
        var KEY_DEVICE_IDENTIFIER = "device_identifier"
        var KEY_DEVICE_PLATFORM = "device_platform"
        var KEY_NEED_WATERMARK = "need_watermark"
    }
}
