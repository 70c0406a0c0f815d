/*
 * Identity function that returns the given simple function descriptor unchanged, typed as its
 * supertype CallableDescriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

internal object MostSpecificDescriptorSelector : (SimpleFunctionDescriptor) -> CallableDescriptor {
    override fun invoke(it: SimpleFunctionDescriptor): CallableDescriptor = it
}
