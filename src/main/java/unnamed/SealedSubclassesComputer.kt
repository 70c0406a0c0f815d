/*
 * Defers computing a sealed class's subclasses until invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

internal class SealedSubclassesComputer(
    private val descriptor: DeserializedClassDescriptor,
) : Function0<Collection<ClassDescriptor>> {
    /**
     * Nothing is cached here, so each call asks the descriptor again.
     */
    override fun invoke() = descriptor.computeSubclassesForSealedClass()
}
