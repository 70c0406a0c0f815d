/*
 * Configures a Compression with the compressor library's default constraints, for use wherever a
 * Compression lambda is expected.
 */
package unnamed

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

public object DefaultCompressionConfigurer : (Compression) -> Unit {

    override fun invoke(compression: Compression) {
        compression.default()
    }
}
