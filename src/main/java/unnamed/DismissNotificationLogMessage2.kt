/*
 * When invoked, builds the log prefix for dismissNotificationAfterClick from the listener's tag.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class DismissNotificationLogMessage2(private val listener: PushMessageListener) : Function0<String> {

    override fun invoke(): String = "${listener.tag} dismissNotificationAfterClick() : "
}
