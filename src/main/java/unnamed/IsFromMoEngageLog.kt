/*
 * Lazily builds a log prefix from the push helper's tag, followed by the platform-origin check
 * name.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper
import kotlin.jvm.internal.Lambda

class IsFromMoEngageLog(
    val helper: MoEPushHelper
) : Lambda<String>(0), () -> String {

	override fun invoke(): String {
		return this.helper.tag + " isFromMoEngagePlatform() : "
	}
}
