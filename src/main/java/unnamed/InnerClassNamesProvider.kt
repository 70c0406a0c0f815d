/*
 * Returns the inner class names of the Java class behind the given member scope, as a set that
 * drops duplicates.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class InnerClassNamesProvider(private val scope: LazyJavaClassMemberScope) : () -> @JvmSuppressWildcards Set<Name> {
    override fun invoke(): @JvmSuppressWildcards Set<Name> = scope.jClass.innerClassNames.toSet()
}
