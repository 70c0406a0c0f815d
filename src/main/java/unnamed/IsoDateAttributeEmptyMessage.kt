/*
 * Builds, only when invoked, a log line saying an ISO-8601 date attribute value was empty.
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder

class IsoDateAttributeEmptyMessage(private val builder: PropertiesBuilder) : Function0<String> {
    public override fun invoke(): String = builder.tag + " putAttrISO8601Date() : Attribute value cannot be empty"
}
