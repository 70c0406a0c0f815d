/*
 * Builds a background sync log line that reports whether adding reports succeeded for all
 * instances.
 */
package unnamed

internal class ReportsBackgroundSyncLog(
    private val allSucceeded: Boolean
) : Function0<String> {
    override fun invoke(): String {
        return "Core_ReportsManager backgroundSync() : Did report add succeed for all instances? $allSucceeded"
    }
}
