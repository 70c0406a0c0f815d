/*
 * Creates, when invoked, a nullable lazy value from the deserializer's storage manager, whose
 * computation is done by a PropertyConstantLoader for the given property proto and descriptor, so
 * the property's constant is loaded only when read.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

internal class PropertyConstantLazyInitializer(
    private val deserializer: MemberDeserializer,
    private val property: ProtoBuf.Property,
    private val descriptor: DeserializedPropertyDescriptor,
) : () -> NullableLazyValue<ConstantValue<*>?> {

    /**
     * Each invocation creates a fresh lazy value, so callers must keep the returned one to avoid
     * repeating the load.
     */
    public override fun invoke(): NullableLazyValue<ConstantValue<*>?> =
        deserializer.c.storageManager.createNullableLazyValue(
            PropertyConstantLoader(
                deserializer,
                property,
                descriptor
            )
        )
}
