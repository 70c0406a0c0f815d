// Stand-in for the Sendbird Chat SDK (not served by any registry): a chat user as the in-process chat
// store keeps it (id, nickname, profile picture, metadata), with a JSON form for serialized messages.
package com.sendbird.android.user

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.internal.utils.booleanField
import com.sendbird.android.internal.utils.longField
import com.sendbird.android.internal.utils.stringField
import com.sendbird.android.internal.utils.stringMapField

open class User internal constructor(
    val userId: String,
    nickname: String = "",
    profileUrl: String = "",
    metaData: Map<String, String> = emptyMap(),
) {
    var nickname: String = nickname
        internal set

    var profileUrl: String = profileUrl
        internal set

    /** The profile image URL without an access token (the stand-in never adds one). */
    val plainProfileImageUrl: String
        get() = profileUrl

    val metaData: Map<String, String> = LinkedHashMap(metaData)

    var isActive: Boolean = true
        internal set

    var lastSeenAt: Long = 0L
        internal set

    internal constructor(obj: JsonObject) : this(
        obj.stringField("user_id"),
        obj.stringField("nickname"),
        obj.stringField("profile_url"),
        obj.stringMapField("metadata"),
    ) {
        isActive = obj.booleanField("is_active", true)
        lastSeenAt = obj.longField("last_seen_at")
    }

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("nickname", nickname)
        addProperty("profile_url", profileUrl)
        add("metadata", JsonObject().also { obj -> metaData.forEach { (k, v) -> obj.addProperty(k, v) } })
        addProperty("is_active", isActive)
        addProperty("last_seen_at", lastSeenAt)
    }

    /** Whether the user's profile needs an auth key to read (the in-process store asks for none). */
    internal val requireAuth: Boolean
        get() = false

    /** A hash of what the local cache stores of the user, to tell a changed row. */
    internal val _dbHash: Int
        get() = toJson().toString().hashCode()

    /** The user as the local cache stores it. */
    internal fun serialize(): ByteArray = toJson().toString().toByteArray()

    companion object {
        /** The user that [data] (from [serialize]) holds, or null. */
        internal fun buildFromSerializedData(data: ByteArray?): User? =
            data?.let { runCatching { User(JsonParser.parseString(String(it)).asJsonObject) }.getOrNull() }
    }

    override fun equals(other: Any?): Boolean = other is User && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "User(userId='$userId', nickname='$nickname')"
}

enum class MemberState(internal val value: String) {
    NONE("none"),
    JOINED("joined"),

    /** Invited and not joined yet (the tree's channel cache stores it by [value]). */
    INVITED("invited"),
}

/** A user as a member of one group channel. */
class Member internal constructor(user: User, memberState: MemberState) :
    User(user.userId, user.nickname, user.profileUrl, user.metaData) {

    internal var memberState: MemberState = memberState

    init {
        isActive = user.isActive
        lastSeenAt = user.lastSeenAt
    }
}

/** The user who sent a message. */
class Sender internal constructor(user: User) :
    User(user.userId, user.nickname, user.profileUrl, user.metaData) {

    init {
        isActive = user.isActive
        lastSeenAt = user.lastSeenAt
    }

    internal constructor(obj: JsonObject) : this(User(obj))
}
