/*
 * Wraps a deserialized class descriptor in a no-argument function; each invocation asks that
 * descriptor to compute its primary constructor, which may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

internal class ComputePrimaryConstructor(private val descriptor: DeserializedClassDescriptor) : () -> ClassConstructorDescriptor? {
    override fun invoke(): ClassConstructorDescriptor? {
        return descriptor.computePrimaryConstructor()
    }
}
