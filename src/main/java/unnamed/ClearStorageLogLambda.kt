/*
 * Builds, on demand, the log line saying encrypted storage will be cleared.
 */
package unnamed

import com.moengage.core.internal.storage.TAG

object ClearStorageLogLambda : Function0<String> {
    override fun invoke(): String {
        return TAG + " clearEncryptedStorage(): will clear storage"
    }
}
