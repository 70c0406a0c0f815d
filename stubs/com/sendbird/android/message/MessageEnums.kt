// Stand-in for the Sendbird Chat SDK (not served by any registry): the small enums and value types
// of a message (sending state, mention type, push option, meta arrays) as the in-process chat store
// keeps them.
package com.sendbird.android.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject

enum class SendingStatus(val value: String) {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled");

    companion object {
        @JvmStatic
        fun from(value: String?): SendingStatus = values().firstOrNull { it.value == value } ?: NONE
    }
}

enum class MentionType(val value: String) {
    USERS("users"),
    CHANNEL("channel");

    companion object {
        @JvmStatic
        fun from(value: String?): MentionType = values().firstOrNull { it.value == value } ?: USERS
    }
}

enum class PushNotificationDeliveryOption {
    DEFAULT,
    SUPPRESS,
}

/** One key of a message's meta arrays and its values, in the order they were added. */
class MessageMetaArray @JvmOverloads constructor(val key: String, value: List<String?> = emptyList()) {
    private val values: MutableList<String> = value.map { it.orEmpty() }.toMutableList()

    val value: List<String>
        get() = values.toList()

    internal fun addValues(added: Collection<String>) {
        values.addAll(added)
    }

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("key", key)
        add("value", JsonArray().also { array -> values.forEach { array.add(it) } })
    }

    override fun equals(other: Any?): Boolean = other is MessageMetaArray && other.key == key && other.values == values

    override fun hashCode(): Int = key.hashCode() * 31 + values.hashCode()

    override fun toString(): String = "MessageMetaArray(key='$key', value=$values)"

    internal companion object {
        fun from(obj: JsonObject): MessageMetaArray =
            MessageMetaArray(
                obj.get("key")?.asString.orEmpty(),
                obj.getAsJsonArray("value")?.map { it.asString }.orEmpty(),
            )
    }
}
