/*
 * Resolves the functions with a given name for a lazy Java scope. It gathers candidates, filters
 * and extends them in place, then returns their enhanced signatures as a list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name

internal class LazyJavaScopeFunctionsResolver(
    private val scope: LazyJavaScope,
) : Function1<Name, Collection<SimpleFunctionDescriptor>> {

    override fun invoke(name: Name): Collection<SimpleFunctionDescriptor> {
        val fromSupertypes = scope.e.invoke(name)
        // Copying into a LinkedHashSet drops duplicates and keeps their order. The next two calls
        // mutate this set, so only the candidates found first are narrowed.
        val result = LinkedHashSet(fromSupertypes)
        scope.retainMostSpecificMethods(result)
        scope.computeNonDeclaredFunctions(result, name)
        val enhanced = scope.c.components.signatureEnhancement.enhanceSignatures(scope.c, result)
        return enhanced.toList()
    }
}
