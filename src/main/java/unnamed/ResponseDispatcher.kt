/*
 * Routes a Response to a MetaCounterHandler, which may be null. A Success passes its data with a
 * null error, and a Failure passes null data with its exception. Each delivery goes through
 * runOnThreadOption, which receives the handler and a lambda that calls onResult on it. The when
 * over Response handles exactly the Success and Failure cases, so a result always reaches the
 * handler as a data-or-error pair and never with both set.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.MetaCounterHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class ResponseDispatcher(private val handler: MetaCounterHandler?, private val kind: Int) : ResponseHandler {

    override fun onResult(response: Response) {
        // All six branches, kinds 0 to 4 and any other value, deliver the response in the same
        // way. For example, kind 7 with a Failure calls onResult(null, e) just as kind 0 would.
        when (kind) {
            0 ->
                when (response) {
                    is Response.Success -> runOnThreadOption(handler) { it.onResult(response.data, null); }
                    is Response.Failure -> runOnThreadOption(handler) { it.onResult(null, response.e); }
                }
            1 ->
                when (response) {
                    is Response.Success -> runOnThreadOption(handler) { it.onResult(response.data, null); }
                    is Response.Failure -> runOnThreadOption(handler) { it.onResult(null, response.e); }
                }
            2 ->
                when (response) {
                    is Response.Success -> runOnThreadOption(handler) { it.onResult(response.data, null); }
                    is Response.Failure -> runOnThreadOption(handler) { it.onResult(null, response.e); }
                }
            3 ->
                when (response) {
                    is Response.Success -> runOnThreadOption(handler) { it.onResult(response.data, null); }
                    is Response.Failure -> runOnThreadOption(handler) { it.onResult(null, response.e); }
                }
            4 ->
                when (response) {
                    is Response.Success -> runOnThreadOption(handler) { it.onResult(response.data, null); }
                    is Response.Failure -> runOnThreadOption(handler) { it.onResult(null, response.e); }
                }
            else ->
                when (response) {
                    is Response.Success -> runOnThreadOption(handler) { it.onResult(response.data, null); }
                    is Response.Failure -> runOnThreadOption(handler) { it.onResult(null, response.e); }
                }
        }
    }
}
