// Stand-in for the Sendbird SDK's internal UploadableFileUrlInfo: an uploaded file's URL, thumbnails, size, name and type, as sent with a message; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.google.gson.JsonArray

internal data class UploadableFileUrlInfo(
    val url: String,
    val thumbnails: JsonArray?,
    val requireAuth: Boolean,
    val size: Int,
    val name: String?,
    val type: String?,
)
