/*
 * Creates a nullable lazy value for a deserialized property's constant, using the storage manager
 * reached through the member deserializer. ConstantValueInitializer computes the constant for that
 * lazy value, and the result may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

internal class LazyConstantLoader(
    private val deserializer: MemberDeserializer,
    private val property: ProtoBuf.Property,
    private val descriptor: DeserializedPropertyDescriptor,
) : () -> NullableLazyValue<ConstantValue<*>> {
    /**
     * Each call creates a fresh lazy value and hands the three captured values to the initializer
     * unchanged.
     */
    override fun invoke(): NullableLazyValue<ConstantValue<*>> =
        deserializer.a.storageManager.createNullableLazyValue(
            ConstantValueInitializer(deserializer, property, descriptor))
}
