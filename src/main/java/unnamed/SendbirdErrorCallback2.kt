/*
 * Makes a callback that passes the given SendbirdException to any FileMessagesHandler's onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessagesHandler

fun SendbirdErrorCallback2(except: SendbirdException): (FileMessagesHandler) -> Unit =
    { it.onResult(except) }
