/*
 * Stateless function object mapping a value parameter descriptor to its declared Kotlin type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ValueParameterTypeLambda : (ValueParameterDescriptor) -> KotlinType {
    override fun invoke(descriptor: ValueParameterDescriptor) = descriptor.type
}
