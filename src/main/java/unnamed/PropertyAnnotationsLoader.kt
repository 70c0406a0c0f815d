/*
 * Lazily loads the annotations on a deserialized property's backing or delegate field, choosing by
 * a flag set at construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class PropertyAnnotationsLoader(
    private val deserializer: MemberDeserializer,
    private val isDelegated: Boolean,
    private val property: ProtoBuf.Property
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {

        // When this container is null, the loader is skipped and an empty list is returned.
        val container = deserializer.a(deserializer.a.containingDeclaration)
        return if (container != null)
            // True selects the delegate field annotations and false the backing field ones; each
            // result is copied into a new List.
            if (isDelegated)
                deserializer.a.components.annotationAndConstantLoader
                        .loadPropertyDelegateFieldAnnotations(container, property).toList()
            else
                deserializer.a.components.annotationAndConstantLoader
                        .loadPropertyBackingFieldAnnotations(container, property).toList()
        else emptyList()
    }

}
