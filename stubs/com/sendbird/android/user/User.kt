// Stand-in for the Sendbird Chat SDK (not served by any registry): a chat user as the in-process chat
// store keeps it (id, nickname, profile picture, metadata), with a JSON form for serialized messages.
package com.sendbird.android.user

import com.google.gson.JsonObject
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

    override fun equals(other: Any?): Boolean = other is User && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "User(userId='$userId', nickname='$nickname')"
}

enum class MemberState {
    NONE,
    JOINED,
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
