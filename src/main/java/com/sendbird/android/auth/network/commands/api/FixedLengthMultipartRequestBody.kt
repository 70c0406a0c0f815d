/*
 * Builds a multipart/form-data request body whose byte length is worked out in advance, and
 * reports upload progress while it writes. contentLength walks the same parts that writeTo emits
 * and adds up every byte: boundary lines, header lines, the added Content-Type and Content-Length
 * lines, and the body bytes. It also stores that sum for progress reports. writeTo sends its
 * output through a counting sink, so each chunk that passes reports the bytes sent so far to the
 * ProgressHandler. The two methods must stay byte-for-byte in step, or the declared length will
 * differ from what is sent.
 */
package com.sendbird.android.auth.network.commands.api

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ForwardingSink
import okio.buffer
import java.util.UUID

internal class FixedLengthMultipartRequestBody(
    partHeaders: List<Headers>,
    partBodies: List<RequestBody>,
    private val requestId: String?,
    private val progressHandler: ProgressHandler?,
) : RequestBody() {
    /**
     * The lists are copied. partBodies is read at each header's index, so it needs at least as
     * many entries as partHeaders.
     */
    private val partHeaders: List<Headers> = partHeaders.toList()
    private val partBodies: List<RequestBody> = partBodies.toList()
    /**
     * A random UUID string is 36 ASCII characters, so each opening delimiter line is 2 + 36 + 2 =
     * 40 bytes.
     */
    private val boundary: ByteString = UUID.randomUUID().toString().encodeUtf8()
    private val multipartContentType: MediaType? =
        "$MULTIPART_FORM_DATA; boundary=${boundary.utf8()}".toMediaTypeOrNull()

    /**
     * Reset at the start of each writeTo, so a repeated write counts from zero.
     */
    private var bytesSent = 0L
    /**
     * Only contentLength sets this, and writeTo reports it as is, so it stays 0 until
     * contentLength has run.
     */
    private var totalBytesToSend = 0L

    override fun contentType(): MediaType? = multipartContentType

    override fun contentLength(): Long {
        var byteCount = 0L
        for ((index, headers) in partHeaders.withIndex()) {
            val body = partBodies[index]
            val bodyLength = body.contentLength()
            // One part of unknown length makes the whole length unknown, and totalBytesToSend
            // keeps its earlier value.
            if (bodyLength == -1L) return -1L

            byteCount += boundary.size + BOUNDARY_PREFIX.size + CRLF.size
            for (i in 0 until headers.size) {
                val headerSize = headers.name(i).toByteArray().size +
                        HEADER_SEPARATOR.size + headers.value(i).toByteArray().size + CRLF.size
                byteCount += headerSize
            }
            body.contentType()?.let { bodyContentType ->
                byteCount +=
                    "Content-Type: ".toByteArray().size + bodyContentType.toString().toByteArray().size + CRLF.size
            }
            byteCount += "Content-Length: ".toByteArray().size + bodyLength.toString().toByteArray().size + CRLF.size
            byteCount += (CRLF.size + bodyLength + CRLF.size).toInt()
        }
        // The closing delimiter "--boundary--" plus CRLF adds 2 + 36 + 2 + 2 = 42 bytes.
        totalBytesToSend = byteCount + boundary.size + BOUNDARY_PREFIX.size + BOUNDARY_PREFIX.size + CRLF.size

        return totalBytesToSend
    }

    override fun writeTo(sink: BufferedSink) {
        bytesSent = 0L
        // Only writes that reach the underlying sink are counted. The buffer() layer on top
        // collects small writes, so progress arrives per buffered chunk and not per header field.
        val bufferedSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesSent += byteCount
                progressHandler?.onProgress(requestId, byteCount, bytesSent, totalBytesToSend)
            }
        }.buffer()

        for ((index, headers) in partHeaders.withIndex()) {
            val body = partBodies[index]
            bufferedSink.apply {
                write(BOUNDARY_PREFIX)
                write(boundary)
                write(CRLF)
                for (i in 0 until headers.size) {
                    writeUtf8(headers.name(i))
                        .write(HEADER_SEPARATOR)
                        .writeUtf8(headers.value(i))
                        .write(CRLF)
                }
                body.contentType()?.let { bodyContentType ->
                    writeUtf8("Content-Type: ").writeUtf8("$bodyContentType").write(CRLF)
                }
                val bodyLength = body.contentLength()
                if (bodyLength != -1L) {
                    writeUtf8("Content-Length: ").writeUtf8(bodyLength.toString()).write(CRLF)
                }
                write(CRLF)
                // The part body writes into the same counting buffer, so its bytes count toward
                // progress.
                body.writeTo(bufferedSink)
                write(CRLF)
            }
        }
        // flush pushes the last buffered bytes through the counting sink, which triggers the final
        // progress callback.
        bufferedSink.write(BOUNDARY_PREFIX).write(boundary).write(BOUNDARY_PREFIX).write(CRLF).flush()
    }

    companion object {
        val MULTIPART_FORM_DATA: MediaType? = "multipart/form-data".toMediaTypeOrNull()
        private val HEADER_SEPARATOR = byteArrayOf(':'.code.toByte(), ' '.code.toByte())
        private val CRLF = byteArrayOf('\r'.code.toByte(), '\n'.code.toByte())
        private val BOUNDARY_PREFIX = byteArrayOf('-'.code.toByte(), '-'.code.toByte())
    }
}
