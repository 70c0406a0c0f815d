/*
 * Builds a log line from the repository's tag, the saved count and the stats model.
 */
package unnamed

import com.moengage.inapp.internal.model.StatModel
import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Ref

class StatsWriteLogMessage(
    private val repository: LocalRepositoryImpl,
    private val saved: Ref.LongRef,
    private val stats: StatModel
) : Function0<String> {
    override fun invoke(): String {
        // saved is a shared Ref, so its element is read when invoke runs, not when this object is
        // created.
        return repository.tag + " writeStats(): saved : " + this.saved.element + " , stats: " + this.stats;
    }
}
