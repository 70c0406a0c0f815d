/*
 * Supplies a fixed log message noting storage and API calls are disabled.
 */
package unnamed

object StorageDisabledLogMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_DataUtils writeDataPointToStorage(): isStorageAndAPICallEnabled: false"
    }
}
