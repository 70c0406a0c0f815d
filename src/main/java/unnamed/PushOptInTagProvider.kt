/*
 * Builds the log prefix for the self-handled push opt-in tracking method, starting with the
 * helper's tag.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

public class PushOptInTagProvider(
    private val helper: PushHelper,
): () -> String {

    override fun invoke(): String {
        val helper = helper
        return "${helper.tag} trackPushSelfHandledOptInAttempted(): "
    }
}
