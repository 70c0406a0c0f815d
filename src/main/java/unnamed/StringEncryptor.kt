/*
 * Encrypts an optional string to single-line Base64 as a Callable, on whichever thread calls it.
 * The IV comes from the given string or the builder's default, the key is generated from the
 * password by the builder, and the builder performs the encryption itself.
 */
package unnamed

import android.util.Base64

import com.weldelin.dabang.lib.application.DabangStringBuilder

import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.util.concurrent.Callable

import javax.crypto.spec.SecretKeySpec

class StringEncryptor(
    private val plainText: String?,
    private val builder: DabangStringBuilder,
    private val iv: String?,
    private val password: String?
) : Callable<String> {
    override fun call(): String {
        // Falls back to the builder's default IV when none is given
        var ivBytes: ByteArray = builder.defaultIv
        iv?.also {
            // IV bytes use Kotlin's default UTF-8 encoding, while the plaintext uses the builder's
            // charsetName.
            ivBytes = it.toByteArray()
        }
        try {
            val key: SecretKeySpec = builder.generateKey(password)
            val encBytes: ByteArray = builder.encrypt(
                key,
                ivBytes,
                StringBuilder(plainText ?: "").toString().toByteArray(charset(DabangStringBuilder.charsetName))
            )
            val base64 = Base64.encodeToString(encBytes, Base64.NO_WRAP)
            return base64
        } catch (e2: UnsupportedEncodingException) {
            // Only an unsupported charset is rewrapped as a GeneralSecurityException; any other
            // exception passes through unchanged.
            throw GeneralSecurityException(e2)
        }
    }
}
