/*
 * Builds, on demand, the log prefix for the FCM controller's token processing.
 */
package unnamed

import com.moengage.firebase.internal.FcmController

class FcmTokenProcessLogger(private val controller: FcmController) : () -> String {
    override fun invoke(): String {
        return "${controller.tag} processToken() : " }
}
