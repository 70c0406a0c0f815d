/*
 * Stateless two-argument fallback that always throws, putting the rejected encoding name into the
 * message; the companion keeps one shared instance for reuse.
 */
package unnamed

import java.io.InputStream
import kotlin.jvm.internal.Lambda

public class ContentDecoderFallback : Lambda<Nothing>(2), (InputStream, String) -> Nothing {
    /**
     * Returning Nothing lets callers use this wherever a decoded stream is expected.
     */
    override fun invoke(stream: InputStream, encoding: String): Nothing {
        throw UnsupportedOperationException(
            "Decoding $encoding is not supported. Expected one of gzip, deflate, identity."
        )
    }

    public companion object {
        public val DECODER_UNSUPPORTED: ContentDecoderFallback = ContentDecoderFallback()
    }
}
