/*
 * Supplies a fixed log prefix for the reports sync routine.
 */
package unnamed

object ReportsSyncLogPrefix : Function0<String> {
    override fun invoke(): String {
        return "Core_ReportsManager syncDataForAllInstances() : "
    }
}
