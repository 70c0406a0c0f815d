/*
 * Logs a purchase event, with its amount, currency and extra parameters, through the Facebook app
 * events logger.
 */
package unnamed

import android.os.Bundle
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger
import java.math.BigDecimal
import java.util.Currency

suspend fun FacebookPurchaseLogAction(
    amount: BigDecimal,
    currency: Currency,
    params: Bundle,
) {
    // An exception from the logger goes to FirebaseApplication.recordException instead of
    // propagating, so the caller carries on.
    try {
        FacebookLogger.appEventsLogger.logPurchase(amount, currency, params)
    } catch (e: Exception) {
        FirebaseApplication.recordException(e)
    }
}
