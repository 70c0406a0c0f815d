/*
 * Answers calls on an annotation proxy by the invoked method's name. annotationType returns the
 * stored class, and equals, hashCode and toString go to helper functions. Any other name is looked
 * up in memberValues. The hashCode and toString results reach the helpers through the Lazy values
 * the handler holds.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.`_access$createAnnotationInstance$equals`
import kotlin.reflect.jvm.internal.calls.`_access$createAnnotationInstance$lambda_2`
import kotlin.reflect.jvm.internal.calls.`_access$createAnnotationInstance$lambda_3`

class AnnotationInvocationHandler(
    val annotationClass: Class<Any?>,
    val memberValues: Map<String,Any?>,
    val toStringLazy: Lazy<String>,
    val hashCodeLazy: Lazy<Int>,
    val memberNames: List<String>
) : InvocationHandler {
  override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
    // The method is force-unwrapped, so a null method throws before any dispatch.
    return when (method!!.name) {
      "annotationType" -> annotationClass
      "equals" -> if (args != null && args.size == 1) `_access$createAnnotationInstance$equals`(annotationClass, memberNames, memberValues, args.single()) else run {
        // An equals call without exactly one argument is treated as a member lookup, so it throws
        // unless memberValues has a key named equals.
        if (memberValues.containsKey(method.name)) memberValues.get(method.name) else throw KotlinReflectionInternalError("Method is not supported: " + method + " (args: " + (args ?: emptyArray()).toList() + ')')
      }
      "hashCode" -> `_access$createAnnotationInstance$lambda_2`(hashCodeLazy)
      "toString" -> `_access$createAnnotationInstance$lambda_3`(toStringLazy)
      else -> run {
        if (memberValues.containsKey(method.name)) memberValues.get(method.name) else throw KotlinReflectionInternalError("Method is not supported: " + method + " (args: " + (args ?: emptyArray()).toList() + ')')
      }
    }
  }
}
