/*
 * Supplies the fixed log prefix for the reports manager's app-close step.
 */
package unnamed

object ReportsAppCloseLogger : () -> String {
	override fun invoke(): String {
		return "Core_ReportsManager onAppClose() : "
	}

}
