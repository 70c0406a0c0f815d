/*
 * Maps a type to its constructor's class descriptor, returning null when the declaration is absent
 * or not a class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class KotlinTypeToClassDescriptor : (KotlinType) -> ClassDescriptor? {
    override fun invoke(type: KotlinType): ClassDescriptor? = type.constructor.declarationDescriptor as? ClassDescriptor
}
