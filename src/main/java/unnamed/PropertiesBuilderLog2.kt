/*
 * Supplies the putAttrLocation log message on demand, prefixed with the builder's tag.
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder

private class PropertiesBuilderLog2(
    private val propertiesBuilder: PropertiesBuilder,
) : () -> String {
    override fun invoke(): String = "${propertiesBuilder.tag} putAttrLocation() "
}
