/*
 * Adds stream extensions that wrap an input stream so it decodes Base64, or wrap an output stream
 * so it encodes Base64, with the given codec.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.SinceKotlin
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@SinceKotlin("1.8")
@ExperimentalEncodingApi
fun InputStream.decodingWith(base64: Base64): InputStream =
    Base64DecodingInputStream(this, base64)

@SinceKotlin("1.8")
@ExperimentalEncodingApi
fun OutputStream.encodingWith(base64: Base64): OutputStream =
    kotlin.io.encoding.a(this, base64)
