/*
 * Each time it is invoked, looks up the built-in class whose fully qualified name equals the
 * annotation descriptor's name and returns that class's default type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class BuiltInDefaultTypeResolver(
    private val c: LazyJavaResolverContext,
    private val descriptor: JavaAnnotationDescriptor,
) : Function0<SimpleType> {
    override fun invoke(): SimpleType = c.module.builtIns.getBuiltInClassByFqName(descriptor.fqName).defaultType
}
