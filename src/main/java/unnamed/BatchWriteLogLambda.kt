/*
 * Builds a log line on demand from the repository's tag and the id of the batch being written, so
 * the text is only assembled if the logger asks for it.
 */
package unnamed

import com.moengage.core.internal.model.database.entity.BatchEntity
import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class BatchWriteLogLambda(private val localRepositoryImpl: LocalRepositoryImpl, private val batchEntity: BatchEntity) : Function0<String> {

    override fun invoke(): String {
        return localRepositoryImpl.tag + " writeBatch() : Batch-id: " + batchEntity.id
    }
}
