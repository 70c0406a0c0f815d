/*
 * A one-argument function that returns the given function descriptor unchanged, typed as a
 * callable descriptor.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

class DescriptorIdentityFunction(arity: Int) : Lambda<CallableDescriptor>(arity),
   Function1<SimpleFunctionDescriptor, CallableDescriptor> {
   override operator fun invoke(descriptor: SimpleFunctionDescriptor): CallableDescriptor {
      return descriptor
   }

   /**
    * The function holds no state, so one shared instance is enough, and arity 1 matches its single
    * parameter.
    */
   companion object {
      @JvmField
      val instance: DescriptorIdentityFunction = DescriptorIdentityFunction(1)
   }
}
