/*
 * Builds the log prefix for updateBatch from the repository's tag, computed only when invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class UpdateBatchLogMessage2(@JvmField val repository: LocalRepositoryImpl) : () -> String {
  override fun invoke(): String {
    return LocalRepositoryImpl.`access$getTag$p`(repository) + " updateBatch() : "
  }
}
