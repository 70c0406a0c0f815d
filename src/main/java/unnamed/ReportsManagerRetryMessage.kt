/*
 * Supplies the fixed log line for the reports manager's scheduleRetry() step.
 */
package unnamed

object ReportsManagerRetryMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_ReportsManager scheduleRetry() : Will schedule retry if required."
    }
}
