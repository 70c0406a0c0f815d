/*
 * Gives Java callers a static helper that reads a whole file into a String with Kotlin's readText,
 * which decodes as UTF-8 by default.
 */
package com.sendbird.android.auth.util

import java.io.File

object FileUtils {
    @JvmStatic
    fun File.readAsString(): String {
        return this.readText()
    }
}
