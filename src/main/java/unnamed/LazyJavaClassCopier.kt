/*
 * Defers a descriptor copy: each invoke calls copy on the lazy Java class descriptor with the
 * empty resolver cache and the given class descriptor, then returns the result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

private class LazyJavaClassCopier(
        private val descriptor: LazyJavaClassDescriptor,
        private val classDescriptor: ClassDescriptor
) : Function0<ClassDescriptor> {

    override operator fun invoke(): ClassDescriptor = descriptor.copy(JavaResolverCache.EMPTY, classDescriptor)
}
