/*
 * Checks a typed price against the minimum and maximum for one rent period chosen by mode. It
 * reports through setError: an empty-price message, null when the price is in range, or a range
 * message with both limits in rupiah format.
 */
package unnamed

import com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

internal class PriceRangeValidator(
    private val beforeValidate: (() -> Unit)?,
    private val cv: StageInputMultiplePriceCV,
    private val mode: Int
) : (String, (String?) -> Unit) -> Unit {
    override operator fun invoke(value: String, setError: (String?) -> Unit) {
        // Price limits and range message for the selected rent period
        val (min, max, rangeMessageRes) = when (mode) {
            // Any mode other than 0 to 3 falls through to the 6-monthly limits.
            0 -> Triple(100000L, 100000000L, com.weldelin.dabang.R.string.msg_validation_min_max_range_3monthly)
            1 -> Triple(100000L, 100000000L, com.weldelin.dabang.R.string.msg_validation_min_max_range_yearly)
            2 -> Triple(10000L, 10000000L, com.weldelin.dabang.R.string.msg_validation_min_max_range_daily)
            3 -> Triple(50000L, 50000000L, com.weldelin.dabang.R.string.msg_validation_min_max_range_weekly)
            else -> Triple(100000L, 100000000L, com.weldelin.dabang.R.string.msg_validation_min_max_range_6monthly)
        }
        // Runs before any check, including for empty input.
        beforeValidate?.invoke()
        // Dots are removed as thousands separators, so "1.500.000" becomes 1500000, which mode 0
        // accepts.
        val price = value.replace(".", "")
        if (price.isEmpty()) {
            setError(cv.context.getString(com.weldelin.dabang.R.string.msg_validation_empty_price))
        } else if (price.toLong() >= min && price.toLong() <= max) {
            setError(null)
        } else {
            setError(
                String.format(
                    cv.context.getString(rangeMessageRes),
                    min.toStringRupiahNoSpaces(),
                    max.toStringRupiahNoSpaces()
                )
            )
        }
    }
}
