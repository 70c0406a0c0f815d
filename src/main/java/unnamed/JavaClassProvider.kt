/*
 * Returns the Java class behind a KClass on demand; the KClass must be a KClassImpl, or the cast
 * throws.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl
import java.lang.reflect.Type

class JavaClassProvider(private val kClass: KClass<*>) : Function0<Type> {
    override fun invoke(): Type {
        return (kClass as KClassImpl<*>).jClass
    }
}
