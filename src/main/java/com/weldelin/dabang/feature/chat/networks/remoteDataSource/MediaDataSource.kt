/*
 * Uploads one chat image as multipart form data to the media server. A suspending call waits until
 * ChatImageUploadCallback resumes the continuation it was given.
 */
package com.weldelin.dabang.feature.chat.networks.remoteDataSource

import com.weldelin.dabang.feature.chat.models.networks.ChatImageResponse
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.github.kittinunf.fuel.core.FileDataPart

import java.io.File

import kotlin.coroutines.suspendCoroutine

import unnamed.ChatImageUploadCallback

class MediaDataSource(method: ApiMethod = ApiMethod.UPLOAD) : RemoteDataSource(method, SubDomainServer.MEDIA_DOMAIN) {
    /**
     * This starts empty and is replaced with the channel id on each upload.
     */
    override var formData: List<Pair<String, Any?>>? = emptyList()

    suspend fun uploadChatImage(file: File, groupId: String?)
        = suspendCoroutine<ChatImageResponse> {
        path = "api/v1/chat-channel/media"
        formData = listOf(Pair("chat_channel_global_id", groupId))
        // The part name and content type come from the static fields of the core MediaDataSource,
        // not from this class.
        filesToUpload += FileDataPart(
            file,
            com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource.fileName,
            contentType = com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource.fileType
        )
        executeUpload(ChatImageResponse::class.java, ChatImageUploadCallback(it))
    }
}
