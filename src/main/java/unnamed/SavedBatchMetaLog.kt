/*
 * Supplies the savedBatchMeta() log prefix, led by the batch updater's tag, when the logger calls
 * it.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchUpdater

class SavedBatchMetaLog(private val updater: BatchUpdater) : Function0<String> {
    override fun invoke(): String {
        return "${updater.tag} savedBatchMeta() : "
    }
}
