/*
 * Builds, only when invoked, the putAttrISO8601Date log message, prefixed with the tag read from
 * the given builder.
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder
import kotlin.jvm.internal.Lambda

class PropertiesBuilderLog(
    val builder: PropertiesBuilder
): Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return PropertiesBuilder.`access$getTag$p`(builder) + " putAttrISO8601Date() "
    }
}
