/*
 * Supplies the getBatchedData() log prefix built from the repository tag, evaluated only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class GetBatchedDataLogMessage(
    private val repository: LocalRepositoryImpl
    ) : Function0<String> {

    override fun invoke(): String {
        return repository.tag + " getBatchedData() : "
    }
}
