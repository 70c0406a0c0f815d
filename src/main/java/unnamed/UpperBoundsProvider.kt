/*
 * Reads the type parameter's upper bounds from its descriptor and wraps each one in a KTypeImpl,
 * keeping their order; a parameter with no bounds gives an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl

class UpperBoundsProvider(val typeParameter: KTypeParameterImpl) : Function0<List<KTypeImpl>> {

    override fun invoke(): List<KTypeImpl> {
        val upperBounds = typeParameter.descriptor.upperBounds
        return upperBounds.map { KTypeImpl(it) }
    }
}
