// Stand-in for the Sendbird SDK's internal AuthUser: the auth layer's user (the current user, friends, blockers)
// built from the server's user JSON; only what the tree's sources call.
package com.sendbird.android.auth.user

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext

open class AuthUser internal constructor(
    internal val context: SendbirdAuthContext,
    currentUserJson: JsonObject,
) {
    private var json: JsonObject = currentUserJson.deepCopy()

    val userId: String
        get() = json.get("user_id")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    val nickname: String
        get() = json.get("nickname")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    val profileUrl: String
        get() = json.get("profile_url")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    var preferredLanguages: List<String> = emptyList()
        private set

    init {
        parsePreferredLanguages(json)
    }

    /** Keeps the fields of [obj] over the held ones. */
    internal fun updateProperties(obj: JsonObject) {
        obj.entrySet().forEach { (k, v) -> json.add(k, v) }
    }

    /** Keeps the "preferred_languages" array of [obj], if it has one. */
    internal fun parsePreferredLanguages(obj: JsonObject) {
        val arr = obj.get("preferred_languages")?.takeIf { it.isJsonArray }?.asJsonArray ?: return
        preferredLanguages = arr.filter { it.isJsonPrimitive }.map { it.asString }
    }

    internal fun toJson(): JsonObject = json.deepCopy()

    override fun equals(other: Any?): Boolean = other is AuthUser && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "AuthUser(userId='$userId', nickname='$nickname')"
}
