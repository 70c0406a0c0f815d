package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

// Returns the same type for whatever module it is given.
class ConstantTypeLambda(val type: KotlinType) : Function1<kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor, kotlin.reflect.jvm.internal.impl.types.KotlinType>  {
  /**
   * The module is ignored; every call returns the type given at construction.
   */
  override fun invoke(@Suppress("UNUSED_PARAMETER") it: ModuleDescriptor) = type
}
