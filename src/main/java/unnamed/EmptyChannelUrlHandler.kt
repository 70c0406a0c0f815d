/*
 * Reports an empty channel URL to a UsersHandler by passing it a null result and a
 * SendbirdInvalidArgumentsException. One shared instance in the companion object serves every
 * caller.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.UsersHandler

internal class EmptyChannelUrlHandler : Function1<UsersHandler, Unit> {

    override fun invoke(usersHandler: UsersHandler) {
        usersHandler.onResult(null, SendbirdInvalidArgumentsException("channelUrl shouldn't be empty."))
    }

    companion object {

        @JvmField
        val instance: EmptyChannelUrlHandler = EmptyChannelUrlHandler()
    }
}
