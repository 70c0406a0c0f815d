/*
 * Builds, when invoked, the processToken() log prefix from the FCM controller's tag.
 */
package unnamed

import com.moengage.firebase.internal.FcmController

class ProcessTokenLog(private val controller: FcmController) : Function0<String> {
    override fun invoke(): String = "${controller.tag} processToken() : "
}
