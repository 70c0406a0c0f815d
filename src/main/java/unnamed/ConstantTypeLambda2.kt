/*
 * Ignores the ModuleDescriptor it receives and always returns the KotlinType given at
 * construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ConstantTypeLambda2(private val type: KotlinType) : (ModuleDescriptor) -> KotlinType {
  override fun invoke(it: ModuleDescriptor): KotlinType = type
}
