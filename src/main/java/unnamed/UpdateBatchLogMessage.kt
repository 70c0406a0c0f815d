/*
 * Builds the log line for a batch update from the repository tag and batch id, only when invoked.
 */
package unnamed

import com.moengage.core.internal.model.database.entity.BatchEntity
import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class UpdateBatchLogMessage(
    val repository: LocalRepositoryImpl,
    val batch: BatchEntity,
) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} updateBatch() : Updating batch, batch-id: ${batch.id}"
    }
}
