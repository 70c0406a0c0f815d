/*
 * Builds, when invoked, the repository-tagged log line for storing the network encryption key.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class StoreEncryptionKeyLog(private val repository: LocalRepositoryImpl) : () -> String {
    override fun invoke() = repository.tag + " storeNetworkDataEncryptionKey(): "
}
