/*
 * Resolves a deserialized property's constant value. It builds a container from the deserializer's
 * containing declaration, then asks the components' annotation-and-constant loader for the value,
 * typed by the descriptor's return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

/**
 * Loads the constant value for a given property descriptor
 * through the AnnotationAndConstantLoader.
 */
class PropertyConstantLoader(
    private val deserializer: MemberDeserializer,
    private val property: ProtoBuf.Property,
    private val descriptor: DeserializedPropertyDescriptor
) : () -> ConstantValue<*>? {
    override fun invoke(): ConstantValue<*>? {
        // The !! throws NullPointerException if this call yields null, so the loader is never
        // given a null container.
        val container = deserializer.a(deserializer.a.containingDeclaration)!!
        val components = deserializer.a.components
        val annotationAndConstantLoader = components.annotationAndConstantLoader
        val returnType = descriptor.returnType
        // Whatever the loader returns is passed through, and it may be null.
        return annotationAndConstantLoader.loadPropertyConstant(
            container, property, returnType
        )
    }
}
