/*
 * Builds the onAppBackground log prefix from the token handler's tag each time it is invoked.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

object AppBackgroundLogMessage : () -> String {

    public override fun invoke(): String {
        return TokenRegistrationHandler.tag + " onAppBackground() : "
    }

}
