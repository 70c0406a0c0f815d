/*
 * Builds the batching log message on demand, prefixed with the reports handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler

internal class BatchDataLogSupplier(private val handler: ReportsHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} batchData() : Batching data"
    }
}
