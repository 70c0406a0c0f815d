/*
 * Lazily supplies the extension-receiver annotations of one callable by resolving a container
 * through the deserializer and letting the annotation and constant loader read them from the proto
 * for the given kind.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

private class ExtensionReceiverAnnotationsLoader(
    private val deserializer: MemberDeserializer,
    private val proto: MessageLite,
    private val kind: AnnotatedCallableKind
) : Function0<List<AnnotationDescriptor>> {

    override fun invoke(): List<AnnotationDescriptor> {
        val container = deserializer.a(deserializer.a.containingDeclaration)
        // With no container resolved, the result is an empty list instead of null.
        return container?.let {
            deserializer.a.components.annotationAndConstantLoader.loadExtensionReceiverParameterAnnotations(it, proto, kind)
        } ?: emptyList()
    }
}
