/*
 * Builds a log prefix from the repository's tag followed by "markMessageClickedById()", recomputed
 * on every invoke.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Lambda

class MarkMessageClickedTag(@JvmField val repository: LocalRepositoryImpl) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${repository.tag} markMessageClickedById() : "
    }
}
