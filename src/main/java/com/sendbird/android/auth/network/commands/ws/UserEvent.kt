/*
 * Wraps a user-event JSON object and maps cat to a category. It builds users from the data object
 * lazily, only when friendDiscoveries, blocker or blockee is first read.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserEventCategory
import com.sendbird.android.auth.util.HashUtils

internal class UserEvent constructor(private val context: SendbirdAuthContext, private val obj: JsonObject) {
    val category = UserEventCategory.from(obj.getIntOrDefault("cat", 0))
    val data = obj.getJsonObjectOrNull("data")
    /**
     * Entries in friend_discoveries that are not objects are dropped; missing data or a non-array
     * value gives an empty list.
     */
    val friendDiscoveries: List<AuthUser> by lazy {
        val discoveries = data?.get("friend_discoveries")
        if (discoveries != null && discoveries.isJsonArray) {
            discoveries.asJsonArray.filter { it.isJsonObject }.map { AuthUser(context, it.asJsonObject) }
        } else {
            emptyList()
        }
    }
    val blocker: AuthUser? by lazy {
        data?.getJsonObjectOrNull("blocker")?.let { AuthUser(context, it) }
    }
    val blockee: AuthUser? by lazy {
        data?.getJsonObjectOrNull("blockee")?.let { AuthUser(context, it) }
    }

    /**
     * Equality and the hash code use only the category, so two events with the same category but
     * different data compare equal.
     */
    override fun equals(other: Any?) = when (other) {
        is UserEvent -> category == other.category
        else -> false
    }

    override fun hashCode() = HashUtils.generateHashCode(category)
    override fun toString() = "UserEvent{obj=$obj, category=$category}"
}
