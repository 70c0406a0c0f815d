/*
 * Supplies the fixed log prefix for the reports manager's background sync.
 */
package unnamed

class ReportsSyncTagProvider : Function0<String> {
    override fun invoke(): String = "Core_ReportsManager backgroundSync() : "
}
