/*
 * Reports an empty poll list and a null error to any handler it is given.
 */
package unnamed

import com.sendbird.android.handler.PollsHandler

val emptyPollsResultHandler: (PollsHandler) -> Unit = { handler ->
    handler.onResult(emptyList(), null)
}
