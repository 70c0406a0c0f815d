package com.sendbird.android.auth.network.commands.api.user

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

/**
 * PUT: Update the user's info.
 * @property nickname (Optional) New nickname for the user.
 * @property profileUrl (Optional) The URL of the user's profile image.
 * @property preferredLanguages (Optional) The preferred languages of the user.
 */
internal class UpdateUserInfoRequest(
    val nickname: String?,
    val profileUrl: String?,
    val preferredLanguages: List<String>?,
    override val currentUserId: String?
) : PutRequest {
    /**
     * A null currentUserId fills the path with the text "null", not an empty segment.
     */
    override val url: String = AuthApi.USERS_USERID.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // Each field is sent only when non-null, so null leaves the server value unchanged and
            // an empty string or empty list is still sent.
            addIfNonNull("nickname", nickname)
            addIfNonNull("profile_url", profileUrl)
            addIfNonNull("preferred_languages", preferredLanguages)
        }.toRequestBody()
}
