/*
 * Returns the property names the Java member scope computes under the VARIABLES kind filter, with
 * null passed as the second argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

class PropertyNamesProvider(
    private val scope: LazyJavaScope
) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        return scope.computePropertyNames(DescriptorKindFilter.VARIABLES, null)
    }
}
