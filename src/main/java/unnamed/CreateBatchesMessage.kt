/*
 * Returns the batch helper's tag followed by a fixed createAndSaveBatches() label.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchHelper

class CreateBatchesMessage(private val helper: BatchHelper) : Function0<String> {
    override operator fun invoke(): String {
        return helper.tag + " createAndSaveBatches() : "
    }
}
