/*
 * Uploads a chat document as multipart form data, together with the channel id. The suspending
 * call stays paused until DocumentUploadCallback resumes its continuation. The class is also a
 * CoroutineScope that runs on the IO dispatcher.
 */
package com.weldelin.dabang.feature.chat.networks.remoteDataSource

import com.weldelin.dabang.feature.chat.models.networks.DocumentChatResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.github.kittinunf.fuel.core.FileDataPart

import java.io.File

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import unnamed.DocumentUploadCallback

class MediaDataSourceV3(method: ApiMethod = ApiMethod.UPLOAD) : RemoteDataSource(method, SubDomainServer.DORMELOR_DOMAIN), CoroutineScope {
    /**
     * The job is created on first access to coroutineContext. After that, every launch in this
     * scope shares it.
     */
    private val job by lazy {
        SupervisorJob()
    }
    /**
     * Under a SupervisorJob, one failing child coroutine does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override var formData: List<Pair<String, Any?>>? = emptyList()

    suspend fun uploadDocument(file: File, groupId: String?, fileType: String)
            = suspendCoroutine<DocumentChatResponse> {
        path = "chat-channel/attachment"
        formData = listOf(Pair("chat_channel_global_id", groupId))
        // The content type comes from the fileType argument, while the part name comes from the
        // shared companion fileName.
        filesToUpload += FileDataPart(
            file,
            fileName,
            contentType = fileType
        )
        executeUpload(DocumentChatResponse::class.java, DocumentUploadCallback(it))
    }

    companion object {
        /**
         * These are mutable companion fields, so a change applies to every instance at once.
         */
        var fileName = "attachment"
        var fileType = "image/jpeg"
    }
}
