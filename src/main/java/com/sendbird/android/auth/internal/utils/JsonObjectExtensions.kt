package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.exception.SendbirdMalformedDataException
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Builds the default exception message used when a value of [type] can't be read with [key] from [jsonObject].
 */
private fun messageBuilder(type: String, key: String, jsonObject: JsonObject): String =
  "Expected $type value with key=$key in $jsonObject."

/**
 * Checks if the given predicate is true and adds the key-value pair to the JsonObject.
 *
 * @param key The key to be added.
 * @param value The value to be added.
 * @param predicate A predicate used to determine whether the key-value pair should be added.
 */
fun JsonObject.addIf(
  key: String,
  value: Any?,
  predicate: () -> Boolean
) {
  // The predicate runs first, and a true result still adds nothing when value is null or of a type
  // addIfNonNull does not handle. The addIfNotEmpty overloads rely on this: the predicate rules
  // out empty values, and addIfNonNull rules out null ones.
  if (predicate()) addIfNonNull(key, value)
}

/**
 * Adds a key-value pair to the JsonObject if the value is not null.
 *
 * @param key The key to be added.
 * @param value The value to be added.
 */
fun JsonObject.addIfNonNull(
  key: String,
  value: Any?
) {
  // This when has no else branch, so a null value or any type not listed is silently skipped
  // instead of throwing. Gson's JsonArray is not a Kotlin Collection, so it reaches the
  // JsonElement branch and is added as is, not rebuilt. The addProperty and add calls replace any
  // existing value under the same key, so calling this twice with one key keeps the later value.
  when (value) {
    is Number -> addProperty(key, value)
    is String -> addProperty(key, value)
    is Boolean -> addProperty(key, value)
    is Char -> addProperty(key, value)
    is Collection<*> -> add(key, value.toJsonArray())
    is Map<*, *> -> add(key, value.toJsonObject())
    is JsonElement -> add(key, value)
  }
}

/**
 * Adds a key-value pair to the JsonObject if the Collection not empty.
 *
 * @param key The key to be added.
 * @param value The Collection to be added.
 */
fun JsonObject.addIfNotEmpty(
  key: String,
  value: Collection<*>?
) = addIf(key, value) { !value.isNullOrEmpty() }

/**
 * Adds a key-value pair to the JsonObject if the Map not empty.
 *
 * @param key The key to be added.
 * @param value The Map to be added.
 */
fun JsonObject.addIfNotEmpty(
  key: String,
  value: Map<*, *>?
) = addIf(key, value) { !value.isNullOrEmpty() }

/**
 * Adds a key-value pair to the JsonObject if the String is not empty.
 *
 * @param key The key to be added.
 * @param value The String to be added.
 */
fun JsonObject.addIfNotEmpty(
  key: String,
  value: String?
) = addIf(key, value) { !value.isNullOrEmpty() }

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Boolean]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsBooleanList(
  key: String,
  default: List<Boolean>
): List<Boolean> = getAsBooleanListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Boolean]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsBooleanListOrNull(
  key: String
): List<Boolean>? = getJsonArrayOrNull(key)?.toBooleanList(ArrayList())

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Char]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsCharList(
  key: String,
  default: List<Char>
): List<Char> = getAsCharListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Char]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsCharListOrNull(
  key: String
): List<Char>? = getJsonArrayOrNull(key)?.toCharList(ArrayList())

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Int]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsIntList(key: String, default: List<Int>): List<Int> = getAsIntListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Int]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsIntListOrNull(
  key: String
): List<Int>? = getJsonArrayOrNull(key)?.toIntList(ArrayList())

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [JsonElement]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsJsonElementList(key: String, default: List<JsonElement>): List<JsonElement> =
  getAsJsonElementListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [JsonElement]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsJsonElementListOrNull(
  key: String
): List<JsonElement>? = getJsonArrayOrNull(key)?.mapNotNull { it.toJsonElementOrNull() }

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [JsonObject]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsJsonObjectList(key: String, default: List<JsonObject>): List<JsonObject> =
  getAsJsonObjectListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [JsonObject]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? =
  getJsonArrayOrNull(key)?.toJsonObjectList(ArrayList())

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Long]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsLongList(key: String, default: List<Long>): List<Long> = getAsLongListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [Long]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsLongListOrNull(key: String): List<Long>? = getJsonArrayOrNull(key)?.toLongList(ArrayList())

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [String]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 * @param default Default value to return if the key doesn't exist or the value can't be converted to [List]
 */
fun JsonObject.getAsStringList(key: String, default: List<String>): List<String> = getAsStringListOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] as [List] and treat each element as [String]
 *
 * @param key The key of the [JsonArray] to lookup and convert to [List].
 */
fun JsonObject.getAsStringListOrNull(key: String): List<String>? = getJsonArrayOrNull(key)?.toStringList(ArrayList())

/**
 * Get the [BigDecimal] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [BigDecimal] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getBigDecimalOrDefault(key: String, default: BigDecimal): BigDecimal =
  getBigDecimalOrNull(key) ?: default

/**
 * Get the [BigDecimal] value associate to [key] or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [BigDecimal] value to lookup and convert.
 */
fun JsonObject.getBigDecimalOrNull(key: String): BigDecimal? = get(key)?.toBigDecimalOrNull()

/**
 * Get the [BigDecimal] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [BigDecimal] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getBigDecimalOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("BigDecimal", key, this) }
): BigDecimal =
  getBigDecimalOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [BigInteger] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [BigInteger] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getBigIntegerOrDefault(key: String, default: BigInteger): BigInteger =
  getBigIntegerOrNull(key) ?: default

/**
 * Get the [BigInteger] value associate to [key] or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [BigInteger] value to lookup and convert.
 */
fun JsonObject.getBigIntegerOrNull(key: String): BigInteger? = get(key)?.toBigIntegerOrNull()

/**
 * Get the [BigInteger] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [BigInteger] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getBigIntegerOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("BigInteger", key, this) }
): BigInteger =
  getBigIntegerOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Boolean] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Boolean] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean = getBooleanOrNull(key) ?: default

/**
 * Get the [Boolean] value associate to [key] or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Boolean] value to lookup and convert.
 */
fun JsonObject.getBooleanOrNull(key: String): Boolean? = get(key)?.toBooleanOrNull()

/**
 * Get the [Boolean] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Boolean] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getBooleanOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Boolean", key, this) }
): Boolean =
  getBooleanOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Byte] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Byte] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getByteOrDefault(key: String, default: Byte): Byte = getByteOrNull(key) ?: default

/**
 * Get the [Byte] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Byte] value to lookup and convert.
 */
fun JsonObject.getByteOrNull(key: String): Byte? = get(key)?.toByteOrNull()

/**
 * Get the [Byte] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Byte] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getByteOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Byte", key, this) }
): Byte =
  getByteOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Char] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Char] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getCharOrDefault(key: String, default: Char): Char = getCharOrNull(key) ?: default

/**
 * Get the [Char] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Char] value to lookup and convert.
 */
fun JsonObject.getCharOrNull(key: String): Char? = get(key)?.toCharOrNull()

/**
 * Get the [Char] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Char] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getCharOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Char", key, this) }
): Char =
  getCharOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Double] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Double] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getDoubleOrDefault(key: String, default: Double): Double = getDoubleOrNull(key) ?: default

/**
 * Get the [Double] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Double] value to lookup and convert.
 */
fun JsonObject.getDoubleOrNull(key: String): Double? = get(key)?.toDoubleOrNull()

/**
 * Get the [Double] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Double] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getDoubleOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Double", key, this) }
): Double =
  getDoubleOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Float] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Float] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getFloatOrDefault(key: String, default: Float): Float = getFloatOrNull(key) ?: default

/**
 * Get the [Float] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Float] value to lookup and convert.
 */
fun JsonObject.getFloatOrNull(key: String): Float? = get(key)?.toFloatOrNull()

/**
 * Get the [Float] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Float] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getFloatOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Float", key, this) }
): Float =
  getFloatOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Int] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Int] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getIntOrDefault(key: String, default: Int): Int = getIntOrNull(key) ?: default

/**
 * Get the [Int] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Int] value to lookup and convert.
 */
fun JsonObject.getIntOrNull(key: String): Int? = get(key)?.toIntOrNull()

/**
 * Get the [Int] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Int] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
fun JsonObject.getIntOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Int", key, this) }
): Int =
  getIntOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [JsonArray] associate to [key] or [default] if [key] doesn't exist
 *
 * @param key The key of the [JsonArray] to lookup and convert.
 * @param default Default value to return if the key doesn't exist
 */
fun JsonObject.getJsonArrayOrDefault(key: String, default: JsonArray): JsonArray = getJsonArrayOrNull(key) ?: default

/**
 * Get the [JsonArray] associate to [key] or null if [key] doesn't exist
 *
 * @param key The key of the [JsonArray] to lookup and convert.
 */
fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? = get(key)?.toJsonArrayOrNull()

/**
 * Get the [JsonArray] with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [JsonArray] to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getJsonArrayOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("JsonArray", key, this) }
): JsonArray =
  getJsonArrayOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [JsonElement] associate to [key] or [default] if [key] doesn't exist
 *
 * @param key The key of the [JsonElement] to lookup and convert.
 * @param default Default value to return if the key doesn't exist
 */
fun JsonObject.getJsonElementOrDefault(key: String, default: JsonElement): JsonElement =
  getJsonElementOrNull(key) ?: default

/**
 * Get the [JsonElement] associate to [key] or null if [key] doesn't exist
 *
 * @param key The key of the [JsonElement] to lookup and convert.
 */
fun JsonObject.getJsonElementOrNull(key: String): JsonElement? = get(key)?.toJsonElementOrNull()

/**
 * Get the [JsonElement] with key [key] or throw if the key doesn't exist
 *
 * @param key The key of the [JsonElement] to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getJsonElementOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("JsonElement", key, this) }
): JsonElement =
  getJsonElementOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [JsonObject] associate to [key] or [default] if [key] doesn't exist
 *
 * @param key The key of the [JsonObject] to lookup and convert.
 * @param default Default value to return if the key doesn't exist
 */
fun JsonObject.getJsonObjectOrDefault(key: String, default: JsonObject): JsonObject =
  getJsonObjectOrNull(key) ?: default

/**
 * Get the [JsonObject] associate to [key] or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [JsonObject] to lookup and convert.
 */
fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? = get(key)?.toJsonObjectOrNull()

/**
 * Get the [JsonObject] with key [key] or throw if the key doesn't exist
 *
 * @param key The key of the [JsonObject] to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getJsonObjectOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("JsonObject", key, this) }
): JsonObject =
  getJsonObjectOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Long] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Long] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getLongOrDefault(key: String, default: Long): Long = getLongOrNull(key) ?: default

/**
 * Get the [Long] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Long] value to lookup and convert.
 */
fun JsonObject.getLongOrNull(key: String): Long? = get(key)?.toLongOrNull()

/**
 * Get the [Long] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Long] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getLongOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Long", key, this) }
): Long =
  getLongOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [Short] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Short] value to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getShortOrDefault(key: String, default: Short): Short = getShortOrNull(key) ?: default

/**
 * Get the [Short] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [Short] value to lookup and convert.
 */
fun JsonObject.getShortOrNull(key: String): Short? = get(key)?.toShortOrNull()

/**
 * Get the [Short] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [Short] value to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
@Throws(SendbirdMalformedDataException::class)
fun JsonObject.getShortOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("Short", key, this) }
): Short =
  getShortOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Get the [String] value associate to [key] or [default] if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [String] to lookup and convert.
 * @param default Default value to return if the key doesn't exist or the value can't be converted
 */
fun JsonObject.getStringOrDefault(key: String, default: String): String = getStringOrNull(key) ?: default

/**
 * Get the [String] value associate to [key] or null or null if [key] doesn't exist or the value can't be converted
 *
 * @param key The key of the [String] to lookup and convert.
 */
fun JsonObject.getStringOrNull(key: String): String? = get(key)?.toStringOrNull()

/**
 * Get the [String] value with key [key] or throw if the key doesn't exist or the value can't be converted
 *
 * @param key The key of the [String] to lookup and convert.
 * @param lazyMessage Lazily evaluated value to be added to the exception message
 */
fun JsonObject.getStringOrThrow(
  key: String,
  lazyMessage: () -> String = { messageBuilder("String", key, this) }
): String =
  getStringOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())

/**
 * Parse the string as [JsonObject].
 * @return the parsed [JsonObject] corresponding to the string or null if failed to parse it.
 */
fun String.parseAsJsonObject(): JsonObject? = try {
  // Malformed text makes the parser throw a syntax exception. Valid JSON whose root is not an
  // object, such as "[1]" or "42", makes asJsonObject throw an IllegalStateException. Both are
  // caught below.
  JsonParser.parseString(this).asJsonObject
} catch (e: Exception) {
  // Every parse or type failure becomes null, so callers cannot tell malformed text from a
  // non-object root. Catching Exception here also hides the cause.
  null
}

/**
 * Converts to [Map] with keys as [String] and values as [Boolean]
 */
fun JsonObject.toBooleanMap(): Map<String, Boolean> = LinkedHashMap<String, Boolean>().apply {
  // LinkedHashMap keeps the source key order. Each value goes through toBooleanOrNull, and the
  // result is passed to putIfNonNull, so entries that fail conversion are meant to be left out,
  // not stored as null.
  entrySet().forEach { entry -> putIfNonNull(entry.key, entry.value.toBooleanOrNull()) }
}

/**
 * Converts to [Map] with keys as [String] and values as [Integer]
 */
fun JsonObject.toIntMap(): Map<String, Int> = LinkedHashMap<String, Int>().apply {
  // The key order is kept as in the source object. Values are converted through toIntOrNull, so a
  // value that gives no Int is passed on as null to putIfNonNull rather than failing the whole
  // map.
  entrySet().forEach { entry -> putIfNonNull(entry.key, entry.value.toIntOrNull()) }
}

/**
 * Converts to Map with keys as String and values as JsonArray
 */
fun JsonObject.toJsonArrayMap(): Map<String, JsonArray> = LinkedHashMap<String, JsonArray>().apply {
  // Only values that toJsonArrayOrNull turns into an array are meant to be kept. Other entries
  // pass null to putIfNonNull, and the map keeps the source key order.
  entrySet().forEach { entry -> putIfNonNull(entry.key, entry.value.toJsonArrayOrNull()) }
}

/**
 * Converts to Map with keys as String and values as JsonElement
 */
fun JsonObject.toJsonElementMap(): Map<String, JsonElement> = LinkedHashMap<String, JsonElement>().apply {
  // The values feed toJsonObjectMap as well, so any change to which entries survive here also
  // changes that map.
  entrySet().forEach { entry -> putIfNonNull(entry.key, entry.value.toJsonElementOrNull()) }
}

/**
 * Converts [Map] to [JsonObject]
 */
fun Map<*, *>.toJsonObject(): JsonObject = JsonObject().apply {
  // Keys are turned into strings with toString, so a null key becomes "null". Two keys with the
  // same string form collide, and the one met later in iteration wins. Values that addIfNonNull
  // does not handle, including null, are dropped without error.
  entries.forEach { (key, value) -> addIfNonNull(key.toString(), value) }
}

/**
 * Converts to [Map] with keys as [String] and values as [String]
 */
fun JsonObject.toJsonObjectMap(): Map<String, String> = toJsonElementMap().mapValues { (_, value) ->
  if (value.isJsonPrimitive) value.asString else value.toString()
}

/**
 * Converts to [Map] with keys as [String] and values as [Long]
 */
fun JsonObject.toLongMap(): Map<String, Long> = LinkedHashMap<String, Long>().apply {
  // Values are converted through toLongOrNull and passed to putIfNonNull, so entries that give no
  // Long are meant to be left out. The key order follows the source object.
  entrySet().forEach { entry -> putIfNonNull(entry.key, entry.value.toLongOrNull()) }
}

/**
 * Converts to [Map] with keys as [String] and values as [String]
 */
fun JsonObject.toStringMap(): Map<String, String> = LinkedHashMap<String, String>().apply {
  // Values are converted through toStringOrNull and passed to putIfNonNull. toJsonObjectMap works
  // differently: it writes non-primitive values as their JSON text instead of converting them.
  entrySet().forEach { entry -> putIfNonNull(entry.key, entry.value.toStringOrNull()) }
}
