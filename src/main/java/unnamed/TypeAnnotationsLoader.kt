/*
 * Each call hands the proto type and a name resolver to the annotation and constant loader and
 * returns its descriptors; the loader and the resolver both come from the same deserializer.
 */
package unnamed

// Loads the annotations of a proto type
class TypeAnnotationsLoader(
    private val type: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type,
    private val deserializer: kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer,
) : () -> List<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor> {
    override fun invoke(): List<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor> {
        return deserializer.a.components.annotationAndConstantLoader.loadTypeAnnotations(
            type,
            deserializer.a.nameResolver
        )
    }
}
