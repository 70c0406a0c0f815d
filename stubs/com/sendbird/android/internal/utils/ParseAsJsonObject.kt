// Stand-in for the Sendbird SDK's internal parseAsJsonObject: reads a string as a JSON object; only what the tree's sources call.
package com.sendbird.android.internal.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** null when the string is not a JSON object. */
internal fun String.parseAsJsonObject(): JsonObject? =
    try {
        JsonParser.parseString(this).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    }
