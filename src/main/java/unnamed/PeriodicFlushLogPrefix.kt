package unnamed

// Log prefix for scheduling the periodic flush
class PeriodicFlushLogPrefix : () -> String {
    override fun invoke(): String = "Core_ReportsManager schedulePeriodicFlushIfRequired() : "

    companion object {
        /**
         * A single shared instance; the returned text always ends with a trailing space.
         */
        val PERIODIC_FLUSH_LOG = PeriodicFlushLogPrefix()
    }
}
