/*
 * Maps each callable descriptor to itself, as a stateless singleton function object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

object CallableDescriptorIdentity : (CallableDescriptor) -> CallableDescriptor {
    override fun invoke(descriptor: CallableDescriptor): CallableDescriptor = descriptor
}
