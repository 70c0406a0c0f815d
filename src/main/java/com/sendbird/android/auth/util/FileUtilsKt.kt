/*
 * Builds multipart form bodies for file uploads. checkMimeType works out the file's content type,
 * and toRequestBody builds the parts in a fixed order: each form field, then the file, then each
 * requested thumbnail size. The headers and bodies go into two parallel lists, and each header
 * belongs to the body at the same index, so both lists must grow together. The lists are then
 * handed to FixedLengthMultipartRequestBody along with the request id and progress handler.
 */
@file:JvmName("FileUtilsKt")

package com.sendbird.android.auth.util

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.api.FixedLengthMultipartRequestBody
import com.sendbird.android.auth.network.commands.api.ProgressHandler
import com.sendbird.android.exception.SendbirdException

import java.io.File
import java.io.IOException
import java.util.ArrayList

import kotlin.Pair

import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A non-empty mimeType is returned as given. Otherwise the file's URL is opened to read its
 * content type, and the stream is closed afterwards. An IOException becomes a SendbirdException
 * with code 800220, and a StringIndexOutOfBoundsException falls back to application/octet-stream.
 */
internal fun File.checkMimeType(mimeType: String?): String {
    return try {
        if (mimeType.isNullOrEmpty()) {
            val connection = toURI().toURL().openConnection()
            val type = connection.contentType
            connection.getInputStream().close()
            type
        } else {
            mimeType
        }
    } catch (e: IOException) {
        throw SendbirdException(e, 800220)
    } catch (e: StringIndexOutOfBoundsException) {
        "application/octet-stream"
    }
}

internal fun File.toRequestBody(
    form: Map<String, String>,
    fieldFilename: String,
    thumbnailSizes: List<Pair<Int, Int>>? = emptyList(),
    requestId: String? = null,
    progressHandler: ProgressHandler? = null
): RequestBody {
    val headersList = ArrayList<Headers>()
    val bodies = ArrayList<RequestBody>()
    // Passing null always forces the URL probe, so a probe failure throws before any part is
    // built.
    val mime = checkMimeType(null)

    val textMediaType = "text/plain".toMediaTypeOrNull()
    val fileMediaType = mime.toMediaTypeOrNull()

    for ((key, value) in form) {
        headersList += headersOf("Content-Disposition", "form-data; name=\"$key\"")
        bodies += value.toRequestBody(textMediaType)
    }
    Logger.dev("File: $this")
    Logger.dev("Mime: $mime")

    headersList += headersOf(
        "Content-Disposition", "form-data; name=\"" + fieldFilename +
                "\"; filename=\"" + name.urlEncodeUtf8() + "\"",
        "Content-Transfer-Encoding", "binary"
    )
    bodies += asRequestBody(fileMediaType)

    // A null list and the default empty list both add no thumbnail parts.
    if (thumbnailSizes != null) {
        // Thumbnail parts are numbered from 1. For example, (100,200) and (300,400) become
        // thumbnail1 = "100,200" and thumbnail2 = "300,400".
        thumbnailSizes.forEachIndexed { i, pair ->
            headersList += headersOf(
                "Content-Disposition",
                "form-data; name=\"thumbnail${i + 1}\""
            )
            bodies += "${pair.first},${pair.second}".toRequestBody(textMediaType)
        }
    }

    return FixedLengthMultipartRequestBody(
        headersList,
        bodies,
        requestId,
        progressHandler
    )
}
