/*
 * Routes values from several LiveData sources into the promotion activity, with mode fixed per
 * observer instance so one class can serve each source. Non-null results either finish the screen,
 * pass an ApiResponse to the activity's view model, or fill the title, detail and date fields from
 * a loaded promotion. Each branch casts the untyped value to the type it expects, so a value of
 * another type throws ClassCastException, while null is ignored.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.KostPromotionResponse
import com.weldelin.dabang.network.responses.OwnerPromotionResponse
import com.weldelin.dabang.ui.activities.AdsPromotionActivity

// mode selects which LiveData value this observer handles.
class AdsPromotionObserver(private val activity: AdsPromotionActivity, private val mode: Int) :
    Observer<Any?> {
    public override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                // A non-null owner promotion ends the screen with RESULT_OK; the result is set
                // before finish so the caller receives it.
                val response = o as OwnerPromotionResponse?
                if (response != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            1 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handlePromotionApiResponse(response)
                }
            }
            2 -> {
                val response = o as KostPromotionResponse?
                val promo = response?.promo
                if (promo != null) {
                    activity.binding.titleEditTextStepView.getFirstEditText().setText(promo.title)
                    activity.binding.detailEditTextStepView.getFirstEditText().setText(promo.content)
                    // Dates arrive in the server format and are converted to the calendar dialog's
                    // format; a missing from or to leaves that field's text unchanged.
                    val f: String? = promo.from
                    if (f != null) {
                        activity.binding.dateEditTextStepView.getFirstEditText().setText(
                            DateHelper.convertDateFormat(f, DateHelper.ARG_DATE_FORMAT_SERVER, CalendarBookingDialog.ARG_CALENDAR_FORMAT)
                        )
                    }
                    val t: String? = promo.to
                    if (t != null) {
                        activity.binding.dateEditTextStepView.getSecondEditText().setText(
                            DateHelper.convertDateFormat(t, DateHelper.ARG_DATE_FORMAT_SERVER, CalendarBookingDialog.ARG_CALENDAR_FORMAT)
                        )
                    }
                    // Runs after all texts are set, so the confirmation button and the three step
                    // colours are updated against the filled fields.
                    activity.updateConfirmationButton()
                    AdsPromotionActivity.updateStepColor(activity.binding.titleEditTextStepView)
                    AdsPromotionActivity.updateStepColor(activity.binding.detailEditTextStepView)
                    AdsPromotionActivity.updateStepColor(activity.binding.dateEditTextStepView)
                }
            }
            3 -> {
                // Only an explicit true shows the message and closes the screen; false and null do
                // nothing.
                if (o as Boolean? == true) {
                    activity.showToast("Property not found")
                    activity.finish()
                }
            }
            else -> {
                // Every mode other than 0 to 3 sends the response to handleSendPromotion.
                val response = o as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleSendPromotion(response)
                }
            }
        }
    }
}
