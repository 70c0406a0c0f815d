/*
 * Returns the local repository's tag followed by getBatchedData() as a log message prefix.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class BatchedDataLogLambda(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return repository.tag + " getBatchedData() : "
    }
}
