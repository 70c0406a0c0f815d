/*
 * Builds, on each invoke, a name-to-constant map from the arguments of a lazily loaded Java
 * annotation descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class AnnotationArgumentsSupplier(
    private val descriptor: LazyJavaAnnotationDescriptor,
) : () -> Map<Name, ConstantValue<*>> {

    override fun invoke(): Map<Name, ConstantValue<*>> {
        val list = ArrayList<Pair<Name, ConstantValue<*>>>()
        for (javaAnnotationArgument in descriptor.b.arguments) {
            // Unnamed arguments are keyed by the default annotation member name.
            val name = javaAnnotationArgument.name ?: JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME
            // Arguments whose conversion returns null are left out of the map.
            val pair =  descriptor.a(javaAnnotationArgument)?.let { name to it }
            if (pair != null) {
                list.add(pair)
            }
        }
        // If two arguments share a name, toMap keeps the later value.
        return list.toMap()
    }
}
