/*
 * Exposes the request's isPaidCall flag as a no-argument function that returns a Boolean.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.MyGroupChannelChangeLogRequest

class ChangeLogPaidCallCheck  (private  val targetObject : MyGroupChannelChangeLogRequest,) : Function0<Boolean> {
    override fun invoke(): Boolean{
        return  targetObject.isPaidCall
    }
}
