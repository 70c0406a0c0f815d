/*
 * Adapts a name lookup into a function object, so a caller holding a Function1 gets the scope's
 * computeFunctions result for each name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

internal class ComputeFunctionsNameCallback(
  private val scope: MemberPropertyScope,
) : Function1<Name, Collection<SimpleFunctionDescriptor>> {
  public override operator fun invoke(it: Name): Collection<SimpleFunctionDescriptor> =
      scope.computeFunctions(it)
}
