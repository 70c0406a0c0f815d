/*
 * Supplies a fixed log message saying that storage and network calls are disabled.
 */
package unnamed

object StorageDisabledMessage : () -> String
{
  override fun invoke(): String {
    return "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are disabled."
  }

}
