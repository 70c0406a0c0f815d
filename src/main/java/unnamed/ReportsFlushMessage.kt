/*
 * Supplies a fixed log prefix on demand through one shared instance.
 */
package unnamed

class ReportsFlushMessage : Function0<String> {
    override fun invoke() = "Core_ReportsManager schedulePeriodicFlushIfRequired() : "

    companion object {
        val INSTANCE: ReportsFlushMessage = ReportsFlushMessage()
    }
}
