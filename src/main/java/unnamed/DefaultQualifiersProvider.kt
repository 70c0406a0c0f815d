/*
 * Computes default Java type qualifiers from the stored annotations within the given resolver
 * context. The computation runs only when invoke is called, and each call runs it again. The
 * nullable result of computeNewDefaultTypeQualifiers is returned unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers

internal class DefaultQualifiersProvider(private val context: LazyJavaResolverContext, private val annotations: Annotations) :
    Function0<JavaTypeQualifiersByElementType?> {
    override fun invoke(): JavaTypeQualifiersByElementType? {
        return computeNewDefaultTypeQualifiers(context, annotations)
    }
}
