/*
 * Decides whether an app's signing info matches a set of allowed certificate fingerprints. It
 * hashes the relevant certificates with SHA-256 into colon-separated uppercase hex strings. When
 * there are several signers it uses all APK content signers; otherwise it uses the first entry of
 * the signing history. The match rule then depends on whether there are multiple signers: every
 * signer must be allowed, or any one is enough.
 */
package unnamed

import android.content.pm.Signature
import androidx.credentials.provider.SigningInfoCompat
import java.security.MessageDigest
import java.util.LinkedHashSet

class SignatureFingerprintVerifier(private val signingInfo: SigningInfoCompat) {
    companion object {
        /** Returns SHA256 certificate fingerprints of the given [signatures]. */
        private fun computeFingerprints(signatures: List<Signature>): LinkedHashSet<String> {
            val fingerprints = LinkedHashSet<String>()
            signatures.forEach { sig ->
                val cert = MessageDigest.getInstance("SHA-256").digest(sig.toByteArray())
                // Each byte becomes two uppercase hex digits, so a digest that starts with the
                // bytes 0x0A and 0xFF gives "0A:FF:" and so on.
                fingerprints.add(cert.joinToString(":") { "%02X".format(it) })
            }
            return fingerprints
        }
    }

    // Checks the signing certificates against the given candidate fingerprints.
    fun verifySignatureFingerprints(candidateSigFingerprints: Set<String>): Boolean {
        // Starts empty and stays empty if neither branch below adds fingerprints.
        val actualFingerprints = LinkedHashSet<String>()

        val apkSigners = signingInfo.apkContentsSigners
        if (signingInfo.hasMultipleSigners() && apkSigners.isNotEmpty()) {
            actualFingerprints.addAll(computeFingerprints(apkSigners))
        } else if (signingInfo.signingCertificateHistory.isNotEmpty()) {
            actualFingerprints.addAll(
                computeFingerprints(
                    listOf(signingInfo.signingCertificateHistory[0])
                )
            )
        }

        // Candidates are compared as exact strings, so they must use the same uppercase,
        // colon-separated form.
        val fingerprintMatch = if (signingInfo.hasMultipleSigners()) {
            // All signers must be among the candidates.
            candidateSigFingerprints.containsAll(actualFingerprints)
        } else {
            // At least one signer must match.
            actualFingerprints.intersect(candidateSigFingerprints).isNotEmpty()
        }
        return fingerprintMatch
    }
}
