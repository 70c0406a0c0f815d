/*
 * Wraps one of several BookingPaymentEstimationActivity actions as a no-argument function chosen
 * by caseIndex when invoked; cases 2 and above return Unit rather than a value.
 */
package unnamed

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity

// Lambdas of BookingPaymentEstimationActivity, selected by caseIndex
class BookingPaymentEstimationLambda(private val activity: BookingPaymentEstimationActivity, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> activity.application as DabangApp
        1 -> activity.binding.activitySectionContainer.linearLayoutAdapter(activity)
        2 -> { activity.finish(); Unit }
        else -> { activity.startActivityForResult(ContactUsActivity.newIntentForResult(activity, null, activity.viewModel.propertyEntity, activity.buildDataBookingModel()), 1); Unit }
    }
}
