/*
 * Maps a callable to the type of its parameter at the given parameter's index; for example, index
 * 1 picks the second parameter. Fewer parameters throw.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ParameterTypeSelector(private val descriptor: ValueParameterDescriptor) : (CallableMemberDescriptor) -> KotlinType {
    override fun invoke(it: CallableMemberDescriptor): KotlinType {
        return (it.valueParameters[descriptor.index]).type
    }
}
