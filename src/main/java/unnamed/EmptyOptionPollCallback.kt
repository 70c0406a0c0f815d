/*
 * Rejects a poll call whose option text is empty: it logs a warning and gives the handler a null
 * poll with the invalid-arguments error.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.internal.log.Logger

class EmptyOptionPollCallback:
    Function1<PollHandler, Unit> {

    override fun invoke(it: PollHandler) {
        val e = SendbirdInvalidArgumentsException("optionText should not be empty.")
        Logger.w(e.message)
        it.onResult(null, e)
    }
}
