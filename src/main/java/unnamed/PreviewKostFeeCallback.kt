/*
 * Returns the result of one activity action chosen by caseIndex: 0 sets up the fee recycler's
 * linear layout adapter, and any other value calls onBackPressed and yields Unit.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostFeeActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class PreviewKostFeeCallback(private val activity: PreviewKostFeeActivity, private val caseIndex: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> activity.binding.previewFeeRv.linearLayoutAdapter(activity)
            else -> activity.onBackPressed()
        }
    }
}
