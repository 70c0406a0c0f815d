/*
 * Wraps a SimpleType so it always reports as non-nullable, while everything else is forwarded to
 * the delegate.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NotNullableSimpleType(delegate: SimpleType) :
    DelegatingSimpleTypeImpl(delegate) {

    /**
     * Re-wraps replacements so they stay non-nullable.
     */
    override fun replaceDelegate(delegate: SimpleType): NotNullableSimpleType = NotNullableSimpleType(delegate)

    override val isMarkedNullable: Boolean
        get() = false
}
