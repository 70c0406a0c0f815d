/*
 * Supplies the fixed log prefix for syncDataAsync as a single shared object.
 */
package unnamed

object ReportsManagerSyncLog : Function0<String> {
    override fun invoke(): String {
        return "Core_ReportsManager syncDataAsync() : "
    }
}
