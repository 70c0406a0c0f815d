/*
 * Builds a log line on demand: the properties builder's tag followed by putAttrObject().
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder

class PutAttrObjectLogMessage(private val propertiesBuilder: PropertiesBuilder) : () -> String {
    override fun invoke(): String = "${PropertiesBuilder.`access$getTag$p`(propertiesBuilder)} putAttrObject() "
}
