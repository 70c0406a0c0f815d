/*
 * Looks up a class scope's methods by name through searchMethodsByNameWithoutBuiltinMagic, as a
 * function object that maps a name to its functions.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class SearchMethodsByNameFunction(
  private val scope: LazyJavaClassMemberScope
) : (Name) -> Collection<SimpleFunctionDescriptor> {
  override fun invoke(name: Name): Collection<SimpleFunctionDescriptor> = scope.searchMethodsByNameWithoutBuiltinMagic(name)
}
