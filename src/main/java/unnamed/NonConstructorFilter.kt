/*
 * A predicate over declaration descriptors that keeps everything except constructors. It returns
 * false only for ConstructorDescriptor instances.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object NonConstructorFilter : (DeclarationDescriptor) -> Boolean {
	override fun invoke(descriptor: DeclarationDescriptor): Boolean {
		return descriptor !is ConstructorDescriptor
	}

}
