/*
 * Supplies a fixed log message saying the encrypted storage module is missing.
 */
package unnamed

object EncryptedStorageNotFoundMessage : Function0<String> {
    override fun invoke(): String = "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found."
}
