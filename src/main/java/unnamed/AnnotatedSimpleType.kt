/*
 * Wraps a SimpleType so it reports the given annotations while delegating everything else to the
 * wrapped type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class AnnotatedSimpleType(
    delegate: SimpleType,
    override val annotations: Annotations
) : DelegatingSimpleTypeImpl(delegate) {

    /**
     * Keeps these annotations when the delegate is swapped.
     */
    override fun replaceDelegate(delegate: SimpleType): AnnotatedSimpleType {
        return AnnotatedSimpleType(delegate, annotations)
    }
}
