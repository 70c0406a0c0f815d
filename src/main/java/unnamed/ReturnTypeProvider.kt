/*
 * Supplies a callable's return type. It prefers the type taken from the callable's continuation
 * argument and falls back to the caller's return type when that is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KCallableImpl

class ReturnTypeProvider(@JvmField val callable: KCallableImpl<*>) : Lambda<Type>(0), Function0<Type> {

   override fun invoke(): Type {
      val type = KCallableImpl.`_access$extractContinuationArgument`(callable)
      if (type == null) {
         return callable.caller.returnType
      }
      return type
   }
}
