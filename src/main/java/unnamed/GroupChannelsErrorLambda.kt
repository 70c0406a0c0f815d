/*
 * Reports a stored error to a group-channels callback. Invoke passes null for the channel list
 * together with the exception, so the handler receives only the failure.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import kotlin.jvm.internal.Lambda

public class GroupChannelsErrorLambda public constructor(
    public val value: SendbirdException,
) : Lambda<Unit>(1), Function1<GroupChannelsCallbackHandler, Unit>  {
    public override fun invoke(p1: GroupChannelsCallbackHandler) {
        p1.onResult(null, value)
    }
}
