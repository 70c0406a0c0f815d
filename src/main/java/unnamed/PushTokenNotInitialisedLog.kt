/*
 * Lazily builds a tagged log message reporting that passPushToken stopped because no instance was
 * initialised.
 */
package unnamed

import com.moengage.firebase.MoEFireBaseHelper

class PushTokenNotInitialisedLog(private val helper: MoEFireBaseHelper) : Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} passPushToken() : Instance not initialised, cannot process further"
    }
}
