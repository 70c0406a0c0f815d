/*
 * Measures the multipart body without sending it, by writing each header into a throwaway stream
 * and summing the returned sizes.
 */
package unnamed

import com.github.kittinunf.fuel.core.requests.UploadBody
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Lambda

/**
 * Computes the total multipart body length; null if a part has no known length, -1 if a part is unbounded.
 */
class UploadBodyContentLength(body: UploadBody) : Lambda<Long?>(0), Function0<Long?> {
    @JvmField
    val uploadBody: UploadBody = body

    override fun invoke(): Long? {
        // Sums in Double and converts to Long once at the end.
        var d = 0.0
        for ((name, value) in uploadBody.request.parameters) {
            d += uploadBody.writeParameter(ByteArrayOutputStream(), name, value).toDouble()
        }
        var d2 = 0.0
        for (function in uploadBody.request.dataParts) {
            val dataPart = function.invoke(uploadBody.request)
            val contentLength = dataPart.contentLength ?: return null
            if (contentLength == -1L) {
                return -1L
            }
            // Each part adds its header bytes, its content length and one CRLF; for example, a
            // 40-byte header and 1000-byte content add 1040 plus CRLF.size.
            d2 += uploadBody.writeDataPart(ByteArrayOutputStream(), dataPart) + 0.0 + contentLength + UploadBody.CRLF.size
        }
        val d3 = d + d2
        val str = "--" + uploadBody.boundary + "--"
        val bytes = str.toByteArray(UploadBody.DEFAULT_CHARSET)
        // Adds the closing --boundary-- marker and a final CRLF.
        return (d3 + bytes.size + UploadBody.CRLF.size).toLong()
    }
}
