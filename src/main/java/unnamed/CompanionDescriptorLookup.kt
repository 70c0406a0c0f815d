/*
 * Defers computing the companion object descriptor of a deserialized class until invoked, and
 * recomputes it on each call; the result may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

public class CompanionDescriptorLookup(
  public val descriptor: DeserializedClassDescriptor,
) : () -> ClassDescriptor? {
  override fun invoke(): ClassDescriptor? = descriptor.computeCompanionObjectDescriptor()
}
