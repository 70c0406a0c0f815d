/*
 * Loads an enum entry's annotations lazily through the deserialized class's
 * annotation-and-constant loader. The class acts as the proto container, so entries resolve
 * against its own metadata context, and the result is returned as a List.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class EnumEntryAnnotationsLoader(val descriptor: DeserializedClassDescriptor, val entry: ProtoBuf.EnumEntry) :
    () -> List<AnnotationDescriptor> {
    override fun invoke() =
        descriptor.c.components.annotationAndConstantLoader
            .loadEnumEntryAnnotations(descriptor.thisAsProtoContainer, entry).toList()
}
