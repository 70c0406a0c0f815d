// Stand-in for the Sendbird SDK's internal UserDao: the cached-user table's operations; only what the tree's sources call.
package com.sendbird.android.internal.caching.db

import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.user.User

internal interface UserDao {
    fun count(): Int
    fun get(userId: String): User?
    fun update(userCacheParams: UserCacheParams): Long
    fun upsert(userCacheParams: UserCacheParams): Long
    fun upsertAll(userCacheParamsList: List<UserCacheParams>): List<User>
    fun updateAll(userCacheParamsList: List<UserCacheParams>): List<User>
    fun clear()
}
