/*
 * Wraps a LazyJavaScope as a no-argument function returning its class names for the classifiers
 * filter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

class ClassifierNamesProvider(
    val scope: LazyJavaScope
) : () -> Set<Name> {
    /**
     * Each invocation asks the scope again, and this class stores no result.
     */
    override fun invoke(): Set<Name> {
        val filter: DescriptorKindFilter = DescriptorKindFilter.CLASSIFIERS
        return scope.computeClassNames(filter, null)
    }
}
