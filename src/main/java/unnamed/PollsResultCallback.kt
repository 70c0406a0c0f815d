package unnamed

import com.sendbird.android.handler.PollsHandler
import com.sendbird.android.poll.Poll

class PollsResultCallback(private val list: ArrayList<Poll>) : (PollsHandler) -> Unit {
    override fun invoke(handler: PollsHandler) {
        // Passes the list with a null error, reporting success to the handler.
        handler.onResult(list, null /* e */)
    }
}
