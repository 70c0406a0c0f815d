/*
 * Uploads one image as a multipart form to the media domain and posts the API response into a
 * LiveData. Each uploadImage call sets the base URL and path, rebuilds formData with the file and
 * its metadata, replaces the file parts and then runs execute, so these fields keep whatever the
 * last call set.
 */
package com.weldelin.dabang.core.remoteDataSources

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.MediaType
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.github.kittinunf.fuel.core.FileDataPart
import io.reactivex.disposables.Disposable
import java.io.File

class MediaDataSource(method: ApiMethod = ApiMethod.UPLOAD) :
    RemoteDataSource(method, SubDomainServer.MEDIA_DOMAIN) {

    private val fileFormKey = "media"
    private val devicePlatformKey = "device_platform"
    private val mediaTypeFormKey = "media_type"
    private val deviceIdentifierFormKey = "device_identifier"
    private val needWatermarkFormKey = "need_watermark"

    private val devicePlatformValue = "android"
    private val uploadFileName = "media"
    private val uploadMimeType = "image/jpeg"

    /**
     * Starts empty; uploadImage overwrites it on every call rather than appending to it.
     */
    override var formData: List<Pair<String, Any?>>? = emptyList()

    /**
     * Returns the Disposable from execute, which the caller can dispose to stop the request.
     */
    fun uploadImage(
        liveData: MutableLiveData<ApiResponse>,
        androidId: String,
        file: File,
        mediaType: MediaType,
        needWatermark: Boolean = false,
        pathApi: String = ListURLs.MEDIA
    ): Disposable {

        // Both are set before execute so the request uses them; pathApi falls back to
        // ListURLs.MEDIA when not given.
        setBasePath(ListURLs.MAIN_BASE_URL)
        setPath(pathApi)

        // mediaType contributes only its key, and needWatermark is sent as a Boolean, false when
        // the caller omits it.
        formData = listOf(
            Pair(fileFormKey, file),
            Pair(mediaTypeFormKey, mediaType.key),
            Pair(deviceIdentifierFormKey, androidId),
            Pair(devicePlatformKey, devicePlatformValue),
            Pair(needWatermarkFormKey, needWatermark)
        )

        // The file list is replaced with the new part, so repeated calls on one instance upload
        // only the current file.
        filesToUpload = arrayOf(FileDataPart(file, uploadFileName, contentType = uploadMimeType))

        return execute(liveData)
    }
}
