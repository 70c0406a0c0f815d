/*
 * Wraps Gson's typed accessors so that a wrong-typed or unparseable element yields null instead of
 * an exception. It also serializes elements to strings or OkHttp request bodies through the shared
 * GsonHolder instance. Every toXOrNull follows one pattern: call the Gson accessor, catch any
 * Exception, log the expected Kotlin class and the element at dev level, and return null. The
 * JsonArray list converters rely on that null to skip an element.
 */
package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.log.Logger
import java.math.BigDecimal
import java.math.BigInteger
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal fun JsonElement.toJsonArrayOrNull(): JsonArray? {
    val expectedClass = JsonArray::class
    return try {
        asJsonArray
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

/**
 * takeIf with a constant true always returns the receiver, so the result is never null despite the
 * nullable type.
 */
internal fun JsonElement.toJsonElementOrNull(): JsonElement? = takeIf { true }

/**
 * The default is used only when the element is not an object, and toJsonObjectOrNull has already
 * written a dev log entry by then.
 */
internal inline fun JsonElement.toJsonObjectOrDefault(default: JsonObject): JsonObject {
    return toJsonObjectOrNull() ?: default
}

internal fun JsonElement.toJsonObjectOrNull(): JsonObject? {
    val expectedClass = JsonObject::class
    return try {
        asJsonObject
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toJsonPrimitiveOrNull(): JsonPrimitive? {
    val expectedClass = JsonPrimitive::class
    return try {
        asJsonPrimitive
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toBigDecimalOrNull(): BigDecimal? {
    val expectedClass = BigDecimal::class
    return try {
        asBigDecimal
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toBigIntegerOrNull(): BigInteger? {
    val expectedClass = BigInteger::class
    return try {
        asBigInteger
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

/**
 * For a string primitive Gson parses the text, so "true" gives true and any other text gives false
 * without reaching the catch. Objects, arrays and JSON null do reach it.
 */
internal fun JsonElement.toBooleanOrNull(): Boolean? {
    val expectedClass = Boolean::class
    return try {
        asBoolean
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toByteOrNull(): Byte? {
    val expectedClass = Byte::class
    return try {
        asByte
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

/**
 * A string primitive yields its first character, so "ab" gives 'a'; an empty string fails and
 * returns null.
 */
internal fun JsonElement.toCharOrNull(): Char? {
    val expectedClass = Char::class
    return try {
        asCharacter
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toDoubleOrNull(): Double? {
    val expectedClass = Double::class
    return try {
        asDouble
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toFloatOrNull(): Float? {
    val expectedClass = Float::class
    return try {
        asFloat
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

/**
 * A numeric primitive is narrowed with intValue, while a string primitive is parsed, so "12" gives
 * 12 and "x" gives null.
 */
internal fun JsonElement.toIntOrNull(): Int? {
    val expectedClass = Int::class
    return try {
        asInt
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toJson(): String {
    Logger.dev("toJson: $this")

    return GsonHolder.gson.toJson(this)
}

internal fun JsonElement.toJsonNullOrNull(): JsonNull? {
    val expectedClass = JsonNull::class
    return try {
        asJsonNull
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

internal fun JsonElement.toLongOrNull(): Long? {
    val expectedClass = Long::class
    return try {
        asLong
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

/**
 * Serializes with the shared Gson instance and attaches MIME_JSON as the media type; the full body
 * is dev-logged first.
 */
internal fun JsonElement.toRequestBody(): RequestBody {
    Logger.dev("Request body: $this")

    return GsonHolder.gson.toJson(this).toRequestBody(MIME_JSON)
}

internal fun JsonElement.toShortOrNull(): Short? {
    val expectedClass = Short::class
    return try {
        asShort
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}

/**
 * Numbers and booleans also succeed here as their text, so 5 gives "5"; objects and JSON null
 * return null.
 */
internal fun JsonElement.toStringOrNull(): String? {
    val expectedClass = String::class
    return try {
        asString
    } catch (e: Exception) {
        Logger.dev("Expected [$expectedClass] value in $this.")
        null
    }
}
