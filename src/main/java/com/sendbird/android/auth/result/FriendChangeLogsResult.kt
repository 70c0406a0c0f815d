/*
 * Holds one page of friend change logs: updated users, deleted user IDs, a hasMore flag and a
 * nullable token.
 */
package com.sendbird.android.auth.result

import com.sendbird.android.auth.user.AuthUser

internal data class FriendChangeLogsResult(
    val updatedUsers: List<AuthUser>,
    val deletedUserIds: List<String>,
    val hasMore: Boolean,
    val token: String?
)
