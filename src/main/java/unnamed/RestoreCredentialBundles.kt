package unnamed

import android.os.Bundle

internal object RestoreCredentialBundles {
    /**
     * Wraps the request data in a bundle under the restore-credential request key.
     */
    fun toRequestDataBundle(requestData: String): Bundle {
        val bundle = Bundle()
        // The data is stored only under this key, so a reader must use the exact same string.
        bundle.putString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST", requestData)
        return bundle
    }
}
