/*
 * Builds, only when invoked, the log line for adding an attribute, prefixed with the repository's
 * tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Lambda

class AttributeAddLogMessage(val repository: LocalRepositoryImpl) : Lambda<String>(0), Function0<String> {
    override fun invoke() = "${repository.tag} addOrUpdateAttribute() : Adding attribute"
}
