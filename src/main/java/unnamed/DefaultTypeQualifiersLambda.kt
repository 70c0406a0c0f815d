/*
 * A no-argument function object that, on each invoke, computes default type qualifiers from a
 * class or package descriptor's annotations within the given lazy Java resolver context. The
 * result is nullable and is passed back unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers

class DefaultTypeQualifiersLambda(
    private val context: LazyJavaResolverContext,
    private val descriptor: ClassOrPackageFragmentDescriptor
) : Lambda<JavaTypeQualifiersByElementType?>(0), Function0<JavaTypeQualifiersByElementType?> {
    /**
     * No result is cached, so every call repeats the computation against the descriptor's current
     * annotations.
     */
    override fun invoke(): JavaTypeQualifiersByElementType? {
        // Despite its name, this holds the descriptor's annotations, not a name.
        val descriptorName = descriptor.annotations
        return computeNewDefaultTypeQualifiers(context, descriptorName)
    }
}
