/*
 * Builds the fetchPushToken log prefix from the Firebase module's TAG.
 */
package unnamed

import com.moengage.firebase.internal.TAG

object FetchPushTokenLogMessage : () -> String {
    override fun invoke(): String {
        return TAG + " fetchPushToken() : "
    }
}
