/*
 * Builds the datapoint-deletion log message, prefixed with the repository's tag, only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class DeleteDatapointsLogLambda(private val repository: LocalRepositoryImpl): () -> String  {


    override fun invoke(): String {
        return "${repository.tag} deleteInteractionData() : Deleting datapoints"
    }
}
