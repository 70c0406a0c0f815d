/*
 * Converts BiometricPromptData to and from a Bundle under fixed androidx.credentials keys.
 * toBundle writes the allowed-authenticators int and, when a crypto object is set, its operation
 * handle as a long. fromBundle reads back only the authenticators and passes a null crypto object.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.credentials.provider.BiometricPromptData
import androidx.credentials.provider.utils.CryptoObjectUtils

object BiometricPromptBundles {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun fromBundle(bundle: Bundle): BiometricPromptData =
        BiometricPromptData(null, bundle.getInt(
            "androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS"
        ), true)

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun toBundle(biometricPromptData: BiometricPromptData): Bundle {
        val bcs = Bundle()
        bcs.putInt("androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS", biometricPromptData.allowedAuthenticators)
        // Without a crypto object the op id key is never written.
        biometricPromptData.cryptoObject?.let {
            val id = CryptoObjectUtils.getOperationHandle(it)
            bcs.putLong("androidx.credentials.provider.BUNDLE_HINT_CRYPTO_OP_ID", id)
        }
        return bcs
    }
}
