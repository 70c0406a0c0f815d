/*
 * Supplies the function names of a lazy Java scope by calling computeFunctionNames with the
 * FUNCTIONS kind filter and null as the second argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

class JavaScopeFunctionNamesLambda(val scope: LazyJavaScope): () -> Set<Name> {
  override fun invoke(): Set<Name> {
    return scope.computeFunctionNames(DescriptorKindFilter.FUNCTIONS, null)
  }

}
