/*
 * Bundles three captured values into one three-argument callback and reads them differently in
 * each case. target, firstArg and secondArg are cast to other types in each branch, so the
 * caseIndex chosen at construction must match what was captured, or invoking it throws
 * ClassCastException.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.BaseApi
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * Three-argument callback whose work is chosen by [caseIndex]:
 * - `0` passes a Fuel result to [BaseApi.handleResponse]
 * - `1` passes a Fuel request, response and result to the v3 BaseApi
 * - any other value hands an undelivered channel element to the channel's handler
 */
class MultiCaseFunction3(
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Only p3 is read here; the result's value and error components go to
                // handleResponse together with the captured class and callback.
                val result = p3 as Result<*, *>
                (target as BaseApi).handleResponse(
                    result.component1() as String?,
                    result.component2() as FuelError?,
                    firstArg as Class<*>,
                    secondArg as (Any?, Any?) -> Unit
                )
                // Case 0 always returns Unit, while case 1 returns whatever handleFuelResult
                // returns.
                Unit
            }
            1 -> com.weldelin.dabang.lib.core.network.v3.BaseApi.handleFuelResult(
                target as com.weldelin.dabang.lib.core.network.v3.BaseApi,
                firstArg as Class<*>,
                secondArg as (Any?, Any?) -> Unit,
                p1 as Request,
                p2 as Response,
                p3 as Result<*, *>
            )
            else -> {
                val channel = firstArg as BufferedChannel<Any?>
                val selectInstance = secondArg as SelectInstance<*>
                // A target equal to the CHANNEL_CLOSED marker is not a real element, so the
                // undelivered-element handler is not called for it.
                if (target !== CHANNEL_CLOSED) {
                    channel.onUndeliveredElement.callUndeliveredElement(target, selectInstance.context)
                }
                Unit
            }
        }
    }
}
