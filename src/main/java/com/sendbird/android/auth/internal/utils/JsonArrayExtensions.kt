/*
 * Converts between Gson arrays and Kotlin lists, dropping elements of the wrong kind instead of
 * failing. Each toXList appends the converted elements to the caller's destination list and
 * returns that same list. It uses the per-element toXOrNull helpers, which write a dev log entry
 * for each element they reject. toJsonArray goes the other way.
 */
package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun JsonArray.isNotEmpty(): Boolean = !isEmpty

// Util functions
internal fun String.parseAsJsonArray(): JsonArray? =
    try {
        // Malformed JSON and valid JSON that is not an array, such as "{}", both land in the catch
        // and yield null.
        JsonParser.parseString(this).asJsonArray
    } catch (e: Exception) {
        null
    }

/**
 * Destination is not cleared first, so passing a non-empty list keeps its old entries ahead of the
 * new ones.
 */
internal fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject>): List<JsonObject> =
    destination.apply {
        this@toJsonObjectList.forEach { jsonElement ->
            jsonElement.toJsonObjectOrNull()?.let { jsonObject -> add(jsonObject) }
        }
    }

/**
 * Gson reads a non-boolean primitive by parsing its text, so "yes" or 1 is added as false rather
 * than skipped.
 */
internal fun JsonArray.toBooleanList(destination: MutableList<Boolean>): List<Boolean> =
    destination.apply {
        this@toBooleanList.forEach { jsonElement ->
            jsonElement.toBooleanOrNull()?.let { boolean -> add(boolean) }
        }
    }

internal fun JsonArray.toCharList(destination: MutableList<Char>): List<Char> =
    destination.apply {
        this@toCharList.forEach { jsonElement ->
            jsonElement.toCharOrNull()?.let { char -> add(char) }
        }
    }

internal fun JsonArray.toIntList(destination: MutableList<Int>): List<Int> =
    destination.apply {
        this@toIntList.forEach { jsonElement ->
            jsonElement.toIntOrNull()?.let { int -> add(int) }
        }
    }

/**
 * Only numbers, chars, booleans, strings and JSON elements are added; null or any other item is
 * skipped without notice.
 */
internal fun Collection<*>.toJsonArray(): JsonArray =
    JsonArray().apply {
        this@toJsonArray.forEach { item ->
            when (item) {
                is Number -> add(item)
                is Char -> add(item)
                is Boolean -> add(item)
                is String -> add(item)
                is JsonElement -> add(item)
            }
        }
    }

/**
 * Non-object elements are dropped. Primitive values become their plain text, so "a" stays a and 5
 * becomes "5". Nested objects, arrays and JSON null become their JSON text, such as {"x":1} or
 * null.
 */
internal fun JsonArray.toJsonObjectMapList(): List<Map<String, String>> {
    return this
        .filterIsInstance<JsonObject>()
        .map { jsonObject ->
            jsonObject
                .toJsonElementMap()
                .mapValues { (_, jsonElement) ->
                    if (jsonElement.isJsonPrimitive) jsonElement.asString else jsonElement.toString()
                }
        }
}

internal fun JsonArray.toLongList(destination: MutableList<Long>): List<Long> =
    destination.apply {
        this@toLongList.forEach { jsonElement ->
            jsonElement.toLongOrNull()?.let { long -> add(long) }
        }
    }

internal fun JsonArray.toStringList(destination: MutableList<String>): List<String> =
    destination.apply {
        this@toStringList.forEach { jsonElement ->
            jsonElement.toStringOrNull()?.let { string -> add(string) }
        }
    }
