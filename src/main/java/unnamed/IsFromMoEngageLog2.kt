/*
 * Lazily builds the isFromMoEngagePlatform() log prefix from the push helper's tag.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

internal class IsFromMoEngageLog2(private val helper: MoEPushHelper) : () -> String {
    override fun invoke(): String {
        return "${helper.tag} isFromMoEngagePlatform() : "
    }
}
