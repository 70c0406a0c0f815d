package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toJsonArray
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.utils.HashUtils

/**
 * The class that represents the information of file uploaded to the server.
 *
 * @property requireAuth   The required authentication of upload url.
 * @property plainUrl   The plain URL of uploaded file.
 * @property thumbnails The list of thumbnails associated with uploaded file.
 * @property fileName   The name of uploaded file.
 * @property fileType   The type of uploaded file.
 * @property fileSize   The size of uploaded file. (Unit: bytes)
 */
public class UploadedFileInfo {

    private val context: SendbirdContext

    internal val requireAuth: Boolean

    public val plainUrl: String
    public val thumbnails: List<Thumbnail>
    public val fileName: String
    public val fileType: String
    public val fileSize: Int

    /**
     * Builds the URL on every read, so it uses the current context.eKey; the key is appended only
     * when requireAuth is set, otherwise plainUrl is returned unchanged.
     */
    public val url: String
        get() = if (requireAuth) "$plainUrl?auth=${context.eKey}" else plainUrl

    internal constructor(context: SendbirdContext, obj: JsonObject) {
        this.context = context
        this.requireAuth = obj.getBooleanOrDefault("require_auth", false)
        this.plainUrl = obj.getStringOrDefault("url", "")
        this.thumbnails = obj.getAsJsonObjectList("thumbnails", emptyList())
            .map { thumbnailObj -> Thumbnail(context, thumbnailObj, requireAuth) }
        // Reads "file_name" first and falls back to "name", so payloads using either key parse;
        // with neither, the name is "File".
        this.fileName = obj.getStringOrNull("file_name")
            ?: obj.getStringOrNull("name")
            ?: "File"
        this.fileType = obj.getStringOrNull("file_type") ?: obj.getStringOrNull("type") ?: ""
        // With neither "file_size" nor "size" present, the size is 0.
        this.fileSize = obj.getIntOrNull("file_size") ?: obj.getIntOrNull("size") ?: 0
    }

    /**
     * Returns hash code of this object.
     *
     * @return Hash code of this object.
     */
    override fun hashCode(): Int {
        // context is left out here and in equals, so two objects built from different contexts
        // compare equal when their fields match.
        return HashUtils.generateHashCode(requireAuth, plainUrl, thumbnails, fileName, fileType, fileSize)
    }

    /**
     * Checks whether the two objects have the same value.
     *
     * @param other The reference object with which to compare.
     * @return `true` if this object is the same as the obj argument; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadedFileInfo

        if (requireAuth != other.requireAuth) return false
        if (plainUrl != other.plainUrl) return false
        if (thumbnails != other.thumbnails) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (fileSize != other.fileSize) return false

        return true
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("require_auth", requireAuth)
            // Stores plainUrl rather than url, so the auth key never enters the JSON; the "file_*"
            // keys are the ones the constructor reads first.
            addProperty("url", plainUrl)
            addProperty("file_name", fileName)
            addProperty("file_type", fileType)
            addProperty("file_size", fileSize)
            add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
        }
    }

    internal fun toUploadableFileUrlInfo(): UploadableFileUrlInfo {
        return UploadableFileUrlInfo(
            url = plainUrl,
            thumbnails = thumbnails.map { it.toJson() }.toJsonArray(),
            requireAuth = requireAuth,
            size = fileSize,
            name = fileName,
            type = fileType,
        )
    }
}
