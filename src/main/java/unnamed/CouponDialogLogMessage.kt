/*
 * Supplies a fixed log prefix string on demand; one shared instance lives in the companion.
 */
package unnamed

class CouponDialogLogMessage : Function0<String> {

    override fun invoke(): String = "Core_CouponCodeHandler showDialogIfRequired() : "

    companion object {

        val instance = CouponDialogLogMessage()
    }
}
