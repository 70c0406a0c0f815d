/*
 * Supplies the log line written before a push token fetch, prefixed with the Firebase module's
 * TAG.
 */
package unnamed

import com.moengage.firebase.internal.TAG

object `FetchPushTokenLog` : () -> String {
    override fun invoke(): String = "${TAG} fetchPushToken() : Will try to fetch push token."
}
