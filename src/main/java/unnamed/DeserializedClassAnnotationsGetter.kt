/*
 * Loads a deserialized class's annotations on demand through the descriptor's annotation loader,
 * with the descriptor as its own proto container, and returns them as a list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class DeserializedClassAnnotationsGetter(private val descriptor: DeserializedClassDescriptor) :
    Function0<List<AnnotationDescriptor>> {
    override fun invoke(): List<AnnotationDescriptor> {
        return descriptor.c.components.annotationAndConstantLoader.loadClassAnnotations(descriptor.thisAsProtoContainer)
            .toList()
    }
}
