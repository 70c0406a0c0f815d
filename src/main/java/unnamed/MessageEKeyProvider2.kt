/*
 * Supplies a message's context eKey on demand as a no-argument function.
 */
package unnamed

import com.sendbird.android.message.BaseMessage

class MessageEKeyProvider2(private val message: BaseMessage) : Function0<String> {

    override fun invoke(): String {
        return message.context.eKey
    }
}
