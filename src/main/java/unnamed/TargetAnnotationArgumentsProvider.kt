/*
 * Lazily computes the argument map for a Java @Target annotation descriptor. It maps the
 * descriptor's first argument to Kotlin targets and stores them under the allowed-targets name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class TargetAnnotationArgumentsProvider(private val descriptor: JavaTargetAnnotationDescriptor) : () -> Map<Name, ConstantValue<*>> {
    override fun invoke(): Map<Name, ConstantValue<*>> {
        // An array argument maps all of its elements and a single enum value is wrapped in a
        // one-item list; any other kind, including no argument, gives null.
        val mappedValue =
            when (val argument = descriptor.firstArgument) {
                is JavaArrayAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(argument.getElements())
                is JavaEnumValueAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(listOf(argument))
                else -> null
            }
        // A null mapping gives an empty map, so the result has at most one entry.
        return mappedValue?.let { mapOf(JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS to it) } ?: emptyMap()
    }

}
