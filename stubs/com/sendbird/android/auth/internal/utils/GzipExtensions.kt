// Stand-in for the Sendbird SDK's internal gunzip: decompresses a gzip-compressed binary web socket frame to its text
// (MultiActionRunnable's binary message case); null when the bytes are not valid gzip, and the caller drops the frame.
package com.sendbird.android.auth.internal.utils

import java.io.IOException
import java.util.zip.GZIPInputStream

/** The UTF-8 text of these gzip-compressed bytes, or null when they cannot be decompressed. */
internal fun ByteArray.gunzip(): String? =
    try {
        GZIPInputStream(inputStream()).use { String(it.readBytes(), Charsets.UTF_8) }
    } catch (e: IOException) {
        null
    }
