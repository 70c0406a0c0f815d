/*
 * A single shared instance returns the fetch-push-token log prefix, tagged with the imported TAG.
 */
package unnamed

import com.moengage.firebase.internal.TAG

internal class FetchPushTokenLog2 private constructor() : () -> String {
    override fun invoke() = "$TAG fetchPushToken() : "

    companion object {
        val instance = FetchPushTokenLog2()
    }
}
