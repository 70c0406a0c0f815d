/*
 * Builds the log message prefix for coupon code lookups, starting with the helper's tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

import kotlin.jvm.internal.Lambda

class MoEInboxCouponCodeLog(val helper: MoEInboxHelper) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String = "${helper.tag} getCouponCode() : "
}
