/*
 * Lazily computes the default value of an annotation parameter backed by a serialized property,
 * and returns a constant or null. It takes the container that deserializer.a yields for the
 * containing declaration and passes it to the annotation-and-constant loader, along with the
 * property proto and the descriptor's return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

class AnnotationDefaultValueLoader(
    private val deserializer: MemberDeserializer,
    private val property: ProtoBuf.Property,
    private val descriptor: DeserializedPropertyDescriptor
) : () -> ConstantValue<*>? {
    override fun invoke(): ConstantValue<*>? {
        // If deserializer.a returns null, checkNotNull throws IllegalStateException, so the loader
        // never receives a null container.
        val container = checkNotNull(deserializer.a(deserializer.a.containingDeclaration))
        return deserializer.a.components.annotationAndConstantLoader.loadAnnotationDefaultValue(
            container,
            property,
            descriptor.returnType
        )
    }
}
