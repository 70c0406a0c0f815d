/*
 * Defers loading the annotations of one value parameter of a deserialized callable. On invoke it
 * reaches the annotation and constant loader through the deserializer's context components. It
 * then asks the loader for that parameter's annotations, identified by container, message,
 * callable kind, index and parameter proto, and returns them as a List.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

class ValueParameterAnnotationsLoader(
    val deserializer: MemberDeserializer,
    val container: ProtoContainer,
    val lite: MessageLite,
    val kind: AnnotatedCallableKind,
    val index: Int,
    val parameter: ProtoBuf.ValueParameter
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        return deserializer.c.components.annotationAndConstantLoader
            .loadValueParameterAnnotations(container, lite, kind, index, parameter).toList()
    }
}
