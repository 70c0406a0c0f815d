/*
 * Wraps the callable's descriptor return type in a KTypeImpl and throws a NullPointerException if
 * that type is absent.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KTypeImpl

class KTypeReturnProvider(private val callable: KCallableImpl<*>) : Function0<KTypeImpl> {
    override fun invoke(): KTypeImpl = KTypeImpl(callable.descriptor.returnType!!, ReturnTypeProvider(callable))
}
