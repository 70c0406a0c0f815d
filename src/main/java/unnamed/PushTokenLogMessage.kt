/*
 * Supplies the processPushToken log text, the handler tag followed by the given token, built only
 * when invoked.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler
import kotlin.jvm.internal.Lambda

class PushTokenLogMessage(
    private val token: String
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return TokenRegistrationHandler.tag + " processPushToken() : Token: " + token
    }
}
