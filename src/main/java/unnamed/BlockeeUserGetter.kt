/*
 * Reads the "blockee" JSON object from the event's data into an AuthUser; the result is null when
 * data is null or getJsonObjectOrNull yields null.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.network.commands.ws.UserEvent
import com.sendbird.android.auth.user.AuthUser

val UserEvent.blockee: AuthUser?
    get() = data?.getJsonObjectOrNull("blockee")?.let { AuthUser(a, it) }
