/*
 * Wraps a simple type so that it always reports itself as nullable, and replacing the delegate
 * keeps this nullable wrapper.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NullableSimpleTypeImpl(delegate: SimpleType) : DelegatingSimpleTypeImpl(delegate) {
    override val isMarkedNullable: Boolean
        get() = true

    override fun replaceDelegate(delegate: SimpleType) = NullableSimpleTypeImpl(delegate)
}
