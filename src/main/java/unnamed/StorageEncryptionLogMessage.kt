/*
 * Builds a storage setup log line only when invoked. The line starts with the handler's tag and
 * reports the saved encryption state and whether storage should be encrypted.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.model.StorageEncryptionState

class StorageEncryptionLogMessage(
    private val handler: InitialisationHandler, private val state: StorageEncryptionState,
    private val shouldEncryptStorage: Boolean
) : () -> kotlin.String {
    override operator fun invoke(): kotlin.String = handler.tag +
            " setUpStorage() :  Storage encryption: saved storageEncryptionState : $state, shouldEncryptStorage: $shouldEncryptStorage"
}
