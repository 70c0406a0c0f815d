/*
 * When invoked, wraps each type parameter descriptor of the callable in a KTypeParameterImpl owned
 * by that callable, keeping the descriptors' order.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl

internal class TypeParametersLambda(private val callable: KCallableImpl<*>) : Function0<List<KTypeParameterImpl>> {
    override fun invoke(): List<KTypeParameterImpl> {
        return callable.descriptor.typeParameters.map { descriptor ->
            KTypeParameterImpl(callable, descriptor)
        }
    }
}
