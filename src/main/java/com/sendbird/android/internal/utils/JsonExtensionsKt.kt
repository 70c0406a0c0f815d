package com.sendbird.android.internal.utils

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.putIfNonNull

internal fun JsonObject.toRawStringMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for ((key, value) in entrySet()) {
        val content = when {
            value.isJsonPrimitive && value.asJsonPrimitive.isString -> {
                /**
                 * Special case for string. Preventing to have jsonString.toString leave double quotes
                 * e.g.
                 * globalConfig: {hello: "world"} should be globalConfig = {"hello": "world"}
                 * not
                 * globalConfig = {"hello": "\"world\""}
                 */
                var content = value.toString()
                // Gson writes a string primitive with its quotes, so {"hello":"world"} yields
                // world rather than "world" for key hello.
                if (content.length >= 2 && content.startsWith("\"") && content.endsWith("\"")) {
                    content = value.asString
                }

                content
            }
            // Numbers and booleans become their plain text, e.g. 5 -> "5", true -> "true".
            value.isJsonPrimitive -> value.asString
            else -> value.toString()
        }
        // Insertion order of the JSON object is kept, since the map is a LinkedHashMap.
        map.putIfNonNull(key, content)
    }
    return map
}
