/*
 * Supplies the putAttrDateEpoch log message, prefixed with the properties builder's tag.
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder

class PutAttrDateEpochLog(
    private val builder: PropertiesBuilder
) : Function0<String> {
    override fun invoke(): String = builder.tag + " putAttrDateEpoch() "
}
