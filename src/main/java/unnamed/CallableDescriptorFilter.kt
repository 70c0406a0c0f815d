/*
 * Predicate object that accepts a declaration descriptor only when it is a callable descriptor, so
 * it can filter mixed descriptor collections.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object CallableDescriptorFilter : (DeclarationDescriptor) -> Boolean {

    override fun invoke(it: DeclarationDescriptor): Boolean = it is CallableDescriptor
}
