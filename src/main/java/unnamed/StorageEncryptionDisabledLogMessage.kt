/*
 * Supplies the log text, tagged with the handler's tag, saying stored encrypted data will be
 * cleared because storage encryption is disabled.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler

class StorageEncryptionDisabledLogMessage(
    private val handler: InitialisationHandler
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the encrypted data"
}
