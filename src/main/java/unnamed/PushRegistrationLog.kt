/*
 * Builds the log line for a push registration attempt; the companion holds one shared stateless
 * instance.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

class PushRegistrationLog : Function0<String> {
    override fun invoke(): String = "${TokenRegistrationHandler.tag} registerForPush() : Will try to register for push"

    companion object {
        val INSTANCE = PushRegistrationLog()
    }
}
