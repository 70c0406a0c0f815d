/*
 * Builds a log prefix only when invoked, joining the repository tag and a fixed method label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

public class DeleteStatLogLambda(
    private val repository: LocalRepositoryImpl,
) : Function0<String> {
    override operator fun invoke(): String = repository.tag + " deleteStatById() : "
}
