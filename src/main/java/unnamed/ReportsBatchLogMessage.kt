/*
 * Returns a fixed log prefix for report batching, so one shared instance is enough.
 */
package unnamed

class ReportsBatchLogMessage :
    Function0<String> {

    companion object {
        val instance = ReportsBatchLogMessage()
    }

    override fun invoke(): String = "Core_ReportsManager batchData() : "
}
