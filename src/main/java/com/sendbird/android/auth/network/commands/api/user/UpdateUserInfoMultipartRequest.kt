/*
 * Builds the PUT command that updates a user's profile by uploading an image file as multipart
 * data. The file goes under the profile_file part, and the optional nickname is sent as an extra
 * form field. The user id is URL-encoded into the path when the object is created.
 */
package com.sendbird.android.auth.network.commands.api.user

import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import com.sendbird.android.auth.util.toRequestBody
import com.sendbird.android.exception.SendbirdException
import okhttp3.RequestBody
import java.io.File

/**
 * PUT: Update the user's info.
 * @property nickname (Optional) New nickname for the user.
 */
internal class UpdateUserInfoMultipartRequest(
    val nickname: String?,
    val profileFile: File,
    override val currentUserId: String?
) : PutRequest {
    override val url: String = AuthApi.USERS_USERID.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val requestBody: RequestBody
        /**
         * Building the multipart body can throw SendbirdException; the annotation declares this
         * for Java callers.
         */
        @Throws(SendbirdException::class)
        get() = profileFile.toRequestBody(
            hashMapOf<String, String>().apply {
                // A null nickname is left out, so the request then carries only the file.
                putIfNonNull("nickname", nickname)
            },
            "profile_file"
        )
}
