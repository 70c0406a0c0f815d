/*
 * Resolves a reflected function's descriptor on demand by asking the function's container to find
 * one with the given name.
 */
package unnamed

import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

class FunctionDescriptorLookup(
	private val impl: KFunctionImpl,
	private val name: String
) : () -> FunctionDescriptor {
	override fun invoke() = impl.container.findFunctionDescriptor(name, impl.f)
}
