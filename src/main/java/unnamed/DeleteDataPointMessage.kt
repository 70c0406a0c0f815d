/*
 * Produces, on demand, a log line for deleting a data point, prefixed with the repository tag and
 * showing the entity's string form.
 */
package unnamed

import com.moengage.core.internal.model.database.entity.DataPointEntity
import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class DeleteDataPointMessage(
    private val repository: LocalRepositoryImpl,
    private val dataPoint: DataPointEntity
) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} deleteDataPoint() : Deleting data point: $dataPoint"
    }
}
