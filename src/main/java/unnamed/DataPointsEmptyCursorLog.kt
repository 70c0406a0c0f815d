/*
 * Supplies a log message, prefixed with the repository's tag, saying that getDataPoints() got an
 * empty cursor.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

@Suppress("DEPRECATION")
internal class DataPointsEmptyCursorLog(
    private val repository: LocalRepositoryImpl
) : Function0<String> {

    override fun invoke(): String = "${repository.tag} getDataPoints() : Empty Cursor"
}
