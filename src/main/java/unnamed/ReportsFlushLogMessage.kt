/*
 * Supplies a fixed log prefix for shutDownPeriodicFlush; callers can reuse the shared instance.
 */
package unnamed

class ReportsFlushLogMessage : Function0<String> {

    override fun invoke(): String {
        return "Core_ReportsManager shutDownPeriodicFlush() : "
    }

    companion object {
        val instance = ReportsFlushLogMessage()
    }
}
