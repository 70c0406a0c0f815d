package unnamed

import com.sendbird.android.handler.PollVoterListQueryResultHandler

/**
 * Hands the stored voters to the handler with a null error, reporting success.
 */
class PollVoterResultNotifier(private val voters: ArrayList<*>) : (PollVoterListQueryResultHandler) -> Unit {
    override fun invoke(handler: PollVoterListQueryResultHandler) {
        handler.onResult(this.voters, null)
    }
}
