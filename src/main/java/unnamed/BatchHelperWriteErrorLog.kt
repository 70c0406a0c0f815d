/*
 * Lazily builds the message logged when writing a batch fails, prefixed with the helper's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchHelper

class BatchHelperWriteErrorLog(private val helper: BatchHelper) : () -> String {
    override fun invoke(): String {
        return "${this.helper.tag} createAndSaveBatches() : Error writing batch"
    }
}
