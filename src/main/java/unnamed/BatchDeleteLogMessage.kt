/*
 * Lazily builds a log line for a batch deletion, prefixed with the repository tag and ending with
 * the batch id.
 */
package unnamed

import com.moengage.core.internal.model.database.entity.BatchEntity
import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class BatchDeleteLogMessage internal constructor(
    private val repository: LocalRepositoryImpl,
    private val batch: BatchEntity
) : Function0<String> {
    override fun invoke(): String =
        "${repository.tag} deleteBatch() : Deleting Batch, batch-id: ${batch.id}"
}
