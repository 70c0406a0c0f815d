/*
 * Builds the addAttributeInternal() log line when invoked, prefixed with the properties' b value.
 */
package unnamed

import com.moengage.core.Properties

class PropertiesAttributeLogMessage(
    @JvmField val properties: Properties
) : () -> String {

    override fun invoke(): String {
        return properties.b + " addAttributeInternal() : "
    }
}
