/*
 * Pairs a User with a Long updatedAt value for the user cache.
 */
package com.sendbird.android.internal.caching

import com.sendbird.android.user.User

internal data class UserCacheParams(
    val user: User,
    val updatedAt: Long,
)
