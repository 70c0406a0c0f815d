/*
 * Builds, only when invoked, a log prefix for putAttrDate from the properties builder's tag.
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder

class PutAttrDateTagMessage(
  private val propertiesBuilder: PropertiesBuilder
) : Function0<String> {
  override fun invoke(): String =
      propertiesBuilder.tag + " putAttrDate() "
}
