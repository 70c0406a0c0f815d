/*
 * Three scroll callbacks share one BooleanRef, so only the first true signal can scroll the
 * activity, and later calls just keep the flag false.
 */
package unnamed

import com.weldelin.dabang.databinding.ActivityInputDataKostBinding
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import kotlin.jvm.internal.Ref

// Lambdas of InputDataKostActivity that scroll to a view once (3 lambdas, selected by caseIndex)
class InputDataKostScrollLambda(private val flag: Ref.BooleanRef, private val scrollEnabled: Boolean, private val activity: InputDataKostActivity, private val binding: ActivityInputDataKostBinding, private val caseIndex: Int) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when (caseIndex) {
            0 -> {
                if (value) {
                    // Scrolls only while the shared flag is still set and scrollEnabled was true
                    // at construction; the flag is cleared on every true value even when nothing
                    // scrolls.
                    if (flag.element && scrollEnabled) activity.scrollToPosition(binding.nameKosView.getTop())
                    flag.element = false
                }
            }
            1 -> {
                if (value) {
                    if (flag.element && scrollEnabled) activity.scrollToPosition(binding.inputRoomTypeCV.getTop())
                    flag.element = false
                }
            }
            else -> {
                if (value) {
                    // Unlike the other two cases, this one scrolls to the bottom edge of
                    // infoManagerView.
                    if (flag.element && scrollEnabled) activity.scrollToPosition(binding.infoManagerView.getBottom())
                    flag.element = false
                }
            }
        }
    }
}
