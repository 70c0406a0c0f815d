/*
 * On each call, produces a one-entry map pairing the mapper's deprecation message name with the
 * fixed string value "Deprecated in Java".
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

object DeprecatedAnnotationMap : () -> Map<Name, StringValue> {
    override fun invoke() =
        mapOf(JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE to StringValue("Deprecated in Java"))
}
