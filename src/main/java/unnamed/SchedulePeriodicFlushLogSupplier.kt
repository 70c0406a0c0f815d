/*
 * Supplies a fixed schedulePeriodicFlushIfRequired log prefix through one shared INSTANCE.
 */
package unnamed

internal class SchedulePeriodicFlushLogSupplier : Function0<String> {
    companion object {
        val INSTANCE = SchedulePeriodicFlushLogSupplier()
    }
    override fun invoke(): String = "Core_ReportsManager schedulePeriodicFlushIfRequired() : "
}
