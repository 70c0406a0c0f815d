/*
 * Supplies a fixed log message naming batchAndSyncData.
 */
package unnamed

object BatchSyncLogMessage : () -> String {
    override fun invoke(): String {
        return "Core_ReportsManager batchAndSyncData() : "
    }
}
