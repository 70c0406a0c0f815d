/*
 * Lazily builds the registerForPush() log prefix from the token registration handler's tag.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

class FcmExceptionLogMessage () : () -> String{

    override fun invoke(): String {
        return "${TokenRegistrationHandler.tag} registerForPush() : "
    }
}
