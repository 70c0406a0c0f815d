/*
 * Hands the select instance and the element to the actor coroutine's onSendRegFunction, for use in
 * select registration.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

object SendRegFunctionRef : (AutoStartActorCoroutine, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(
        coroutine: AutoStartActorCoroutine,
        instance: SelectInstance<*>,
        element: Any?,
    ) = coroutine.onSendRegFunction(instance, element)
}
