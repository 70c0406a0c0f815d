/*
 * Builds a log prefix from the helper's tag plus the method name, only when invoked.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

class PushHelperTagLogger(val helper: PushHelper) : Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} trackPushSelfHandledOptInAttempted() : "
    }
}
