/*
 * Builds a log message announcing that storage encryption is enabled, prefixed with the
 * initialisation handler's tag.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class StorageEncryptionMessage2(val handler: InitialisationHandler) : () -> String {

    override fun invoke(): String {
        return handler.tag + " onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data"
    }
}
