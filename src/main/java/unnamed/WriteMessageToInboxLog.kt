/*
 * Builds the log prefix for writeMessageToInbox() from the PushHelper's tag.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

class WriteMessageToInboxLog(val pushHelper: PushHelper) : Function0<String> {
    override fun invoke(): String {
        return "${pushHelper.tag} writeMessageToInbox() : "
    }
}
