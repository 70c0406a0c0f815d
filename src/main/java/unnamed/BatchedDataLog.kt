/*
 * Returns a log prefix of the repository's tag followed by the getBatchedData name.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

public class BatchedDataLog(public val repository: LocalRepositoryImpl) : () -> String {

    public override operator fun invoke(): String = "${repository.tag} getBatchedData() : "
}
