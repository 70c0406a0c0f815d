/*
 * Runs one of the helper's optional listeners, picked by the code fixed at construction; a null
 * listener makes the call do nothing.
 */
package unnamed

import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper

/** Codes 0 to 3 run the helper's information, card, action and check-data listeners. */
class StatisticReportClickListener(private val helper: StatisticReportCVHelper, private val code: Int) : () -> Unit {
    override fun invoke() {
        // Any code outside 0 to 2, negatives included, reaches the check-data listener.
        when (code) {
            0 -> helper.moreInformationOnClickListener?.invoke()
            1 -> helper.performCardViewOnClickListener?.invoke()
            2 -> helper.performActionOnClickListener?.invoke()
            else -> helper.checkDataOnClickListener?.invoke()
        }
    }
}
