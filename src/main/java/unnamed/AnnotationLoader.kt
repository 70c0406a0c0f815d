/*
 * Loads a deserialized callable's annotations lazily. When invoked, it looks up the container for
 * the member's containing declaration and asks the annotation-and-constant loader for the stored
 * message's annotations of the given kind.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class AnnotationLoader(
    private val deserializer: MemberDeserializer,
    private val message: MessageLite,
    private val kind: AnnotatedCallableKind
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        // A null container gives an empty list, and no annotation load is tried.
        val container = deserializer.a(deserializer.a.containingDeclaration) ?: return emptyList()
        return deserializer.a.components.annotationAndConstantLoader
            .loadCallableAnnotations(container, message, kind).toList()
    }
}
