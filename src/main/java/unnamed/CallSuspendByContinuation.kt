/*
 * Thin suspend wrapper that calls the callable through kotlin-reflect's callSuspendBy with mapped
 * arguments.
 */
package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KParameter
import kotlin.reflect.full.callSuspendBy

suspend fun KCallable<*>.callSuspendByContinuation(parameters: Map<KParameter, *>): Any? {
    return callSuspendBy(parameters)
}
