/*
 * Accepts reflected methods unless they are synthetic; for enum classes it also rejects the enum's
 * values and valueOf methods.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

class MethodFilter(val javaClass: ReflectJavaClass) : (Method) -> Boolean {
    override fun invoke(method: Method): Boolean {
        return when {
            method.isSynthetic -> false
            javaClass.isEnum -> !javaClass.isEnumValuesOrValueOf(method)
            else -> true
        }
    }
}
