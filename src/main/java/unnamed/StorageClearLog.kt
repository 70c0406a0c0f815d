/*
 * Returns the log prefix for clearing encrypted storage, tagged with the storage TAG, through a
 * shared instance.
 */
package unnamed

import com.moengage.core.internal.storage.TAG


class StorageClearLog : Function0<String> {
    override fun invoke(): String {
        return "$TAG clearEncryptedStorage(): "
    }

    companion object {
        val functionInstance = StorageClearLog()
    }
}
