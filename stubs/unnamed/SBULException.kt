// Stand-in for the Sendbird SDK's internal SBULException: the errors a pending websocket request ends with; only what the tree's sources call.
package unnamed

import com.sendbird.android.exception.SendbirdException

object SBULException {
    /** A new exception each time: the request got no reply before its timeout. */
    val REQUEST_TIMEOUT: SendbirdException
        get() = SendbirdException("The request timed out before a reply arrived.", 800180)
}
