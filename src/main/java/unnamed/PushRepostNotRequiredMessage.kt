/*
 * Builds a log message on demand by putting listener.a in front of a note that onMessageReceived
 * needs no re-posting.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener
import kotlin.jvm.internal.Lambda

class PushRepostNotRequiredMessage(
    @JvmField val listener: PushMessageListener
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return listener.a + " onMessageReceived() : re-posting not required."
    }
}
