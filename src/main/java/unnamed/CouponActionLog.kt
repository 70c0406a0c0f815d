/*
 * Lazily builds a debug message that appends the coupon action's string form to a fixed prefix.
 */
package unnamed

import com.moengage.pushbase.model.action.CouponAction

internal class CouponActionLog(val action: CouponAction) : () -> String {
    override fun invoke(): String = "RichPush_4.5.0_DefaultActionUpdater updateCouponActionInPayload() : Coupon Action: $action"
}
