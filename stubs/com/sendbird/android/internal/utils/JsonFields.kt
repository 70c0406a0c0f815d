// Stand-in for the Sendbird Chat SDK (not served by any registry): reads the fields of the JSON form
// in which the in-process chat store copies and serializes users and messages.
package com.sendbird.android.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

private fun JsonObject.field(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

internal fun JsonObject.stringField(key: String, default: String = ""): String =
    field(key)?.takeIf { it.isJsonPrimitive }?.asString ?: default

internal fun JsonObject.stringFieldOrNull(key: String): String? = field(key)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.longField(key: String, default: Long = 0L): Long =
    field(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() } ?: default

internal fun JsonObject.intField(key: String, default: Int = 0): Int =
    field(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() } ?: default

internal fun JsonObject.booleanField(key: String, default: Boolean = false): Boolean =
    field(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() } ?: default

internal fun JsonObject.objectField(key: String): JsonObject? = field(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.arrayField(key: String): JsonArray? = field(key)?.takeIf { it.isJsonArray }?.asJsonArray

internal fun JsonObject.stringMapField(key: String): Map<String, String> =
    objectField(key)?.entrySet()?.associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }.orEmpty()
