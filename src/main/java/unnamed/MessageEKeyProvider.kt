/*
 * Supplies the eKey from the given message's context, whatever the kind.
 */
package unnamed

import com.sendbird.android.internal.di.EKeyProvider
import com.sendbird.android.message.BaseMessage

internal class MessageEKeyProvider(private val message: BaseMessage, private val kind: Int) : EKeyProvider {
    override fun provide(): String = when (kind) {
        0 -> message.context.eKey

        1 -> message.context.eKey

        else -> message.context.eKey
    }
}
