/*
 * Adapts a type deserializer into a function from an index to a classifier descriptor, returning
 * whatever the deserializer computes, null included.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

public class ClassifierDescriptorLambda(
    private val deserializer: TypeDeserializer,
) : Function1<Int, ClassifierDescriptor?> {
    override operator fun invoke(index: Int): ClassifierDescriptor? =
        deserializer.computeClassifierDescriptor(index)
}
