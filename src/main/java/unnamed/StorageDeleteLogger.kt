package unnamed

import com.moengage.core.internal.storage.TAG

/**
 * Lazily builds the log line announcing deletion of encrypted storage, prefixed with TAG.
 */
internal object StorageDeleteLogger : () -> String {
    override fun invoke() = "$TAG deleteEncryptedDatabase(): deleting encrypted storage"
}
