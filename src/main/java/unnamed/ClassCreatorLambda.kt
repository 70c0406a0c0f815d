/*
 * Wraps a class deserializer as a function, so each ClassKey lookup forwards to createClass, which
 * may return null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer

class ClassCreatorLambda(
    private val deserializer: ClassDeserializer
) : Function1<ClassKey, ClassDescriptor?> {

    override fun invoke(key: ClassKey): ClassDescriptor? = deserializer.createClass(key)
}
