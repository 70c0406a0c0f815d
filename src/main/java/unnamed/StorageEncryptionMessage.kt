/*
 * Builds, on each call, a message stating whether the storage encryption check passed.
 */
package unnamed

class StorageEncryptionMessage(private val result: Boolean) : () -> String {
  override fun invoke(): String {
    return "Core_Utils hasStorageEncryptionRequirementsMet(): check passed? $result"
  }
}
