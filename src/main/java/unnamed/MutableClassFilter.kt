/*
 * A predicate over callable members that accepts only plain declarations whose containing class
 * passes isMutable on the customizer's b.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class MutableClassFilter(private val customizer: JvmBuiltInsCustomizer) : (CallableMemberDescriptor) -> Boolean {

	override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
		// Because && short-circuits, the cast to ClassDescriptor runs only for declarations, and a
		// containing declaration of another type throws ClassCastException.
		return descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION &&
				customizer.b.isMutable(descriptor.containingDeclaration as ClassDescriptor)
	}
}
