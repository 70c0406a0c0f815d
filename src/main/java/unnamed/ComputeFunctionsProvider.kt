/*
 * Defers work to the owning container: each invocation calls computeFunctions again and returns
 * that list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

class ComputeFunctionsProvider(val owner: DeclarationContainer) :
  () -> List<SimpleFunctionDescriptor> {
  override fun invoke(): List<SimpleFunctionDescriptor> = owner.computeFunctions()
}
