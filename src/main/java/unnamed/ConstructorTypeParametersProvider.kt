/*
 * Defers computing a lazy Java class descriptor's constructor type parameters until invoked, so
 * the work fits where a no-argument function is expected; each invocation recomputes them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.computeConstructorTypeParameters
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

internal class ConstructorTypeParametersProvider(
    private val descriptor: LazyJavaClassDescriptor
) : Function0<List<TypeParameterDescriptor>> {
    override fun invoke(): List<TypeParameterDescriptor> = computeConstructorTypeParameters(descriptor)
}
