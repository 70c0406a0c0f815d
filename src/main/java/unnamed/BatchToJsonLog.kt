/*
 * Supplies, on demand, a log line headed by the batch helper's tag for JSON mapping.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchHelper

class BatchToJsonLog(
    private val helper: BatchHelper,
) : Function0<String> {
    override fun invoke(): String = BatchHelper.`access$getTag$p`(helper) + " batchToJson() : Mapping batch to JSON"
}
