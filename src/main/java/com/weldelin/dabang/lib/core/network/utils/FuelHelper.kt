/*
 * Reads a Fuel response's body bytes as a string and returns null if decoding throws.
 */
package com.weldelin.dabang.lib.core.network.utils

import com.github.kittinunf.fuel.core.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

fun Response.getResponseString(): String? {
    return try {
        // Blocks the calling thread while the IO dispatcher decodes the bytes as UTF-8.
        runBlocking(Dispatchers.IO) { String(this@getResponseString.data) }
    } catch (e: Exception) {
        null
    }
}
