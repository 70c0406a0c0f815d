/*
 * Defers computing a deserialized class descriptor's inline class representation until invoked,
 * and the result may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class InlineClassRepresentationProvider(
    private val descriptor: DeserializedClassDescriptor
) : () -> InlineClassRepresentation<SimpleType>? {
    /**
     * Nothing is cached here, so every invocation calls computeInlineClassRepresentation again.
     */
    override fun invoke(): InlineClassRepresentation<SimpleType>? = descriptor.computeInlineClassRepresentation()
}
