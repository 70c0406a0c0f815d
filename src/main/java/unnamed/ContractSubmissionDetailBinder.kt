/*
 * Serves as several callbacks for the tenant contract submission detail screen, with the action
 * code given at construction choosing the behavior. Codes 0 and 3 fill the accept and reject
 * button states and wire their clicks to new instances with codes 2 and 1. Code 1 shows the reject
 * dialog. Code 2 either accepts right away or opens the price-revision screen for a result. Any
 * other code shows or hides the loading view from a Boolean.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity
import com.dormelor.pay.R

class ContractSubmissionDetailBinder(
    private val activity: TenantContractSubmissionDetailActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (action) {
            0 -> {
                // The cast is unchecked: with code 0, any value other than a ButtonCV.State throws
                // ClassCastException.
                val state = obj as ButtonCV.State
                state.buttonText = activity.getString(R.string.action_accept_request)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonWidth = activity.dimen(R.dimen.dp_0)
                state.componentMargin = Rectangle(Spacing.x16)
                // The click handler reads the view model only when tapped, so it acts on the
                // response current at that moment.
                state.onClickListener = ContractSubmissionDetailBinder(activity, 2)
            }
            1 -> {
                try {
                    val callback = RejectDialogCallback(activity, 0)
                    // If rejectDialog is null, both checks give null, which is not false, so
                    // nothing is shown. The checks also keep the same fragment from being added
                    // twice.
                    if (activity.rejectDialog?.isAdded == false && activity.rejectDialog?.isVisible == false) {
                        activity.rejectDialog?.visible(activity.supportFragmentManager, callback)
                    }
                } catch (e: Exception) {
                    // A failure while showing the dialog is recorded to Crashlytics instead of
                    // crashing the screen.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                // If the response or its data is null, both comparisons with false fail, so the
                // processing screen opens with a null submission extra.
                val viewState = activity.viewModel.detailSubmissionResponse.value
                // Accepts right away when the price is not revised and the room is not empty;
                // otherwise opens the processing screen.
                if (viewState?.data?.isRevisedPrice == false && activity.viewModel.detailSubmissionResponse.value?.data?.isEmptyRoom == false) {
                    activity.viewModel.acceptRegistration()
                } else {
                    val roomPriceIntent = Intent(activity, ProcessTenantContractSubmissionActivity::class.java).apply {
                        putExtra(
                            "extra_detail_submission",
                            activity.viewModel.detailSubmissionResponse.value?.data
                        )
                        putExtra("extra_song_id", activity.viewModel.songId)
                    }

                    // The activity receives the outcome under KEY_REQUEST_CODE_PRICE_REVISION.
                    activity.startActivityForResult(roomPriceIntent, TenantContractSubmissionDetailActivity.KEY_REQUEST_CODE_PRICE_REVISION)
                }
            }
            3 -> {
                val state = obj as ButtonCV.State
                state.buttonText = activity.getString(R.string.action_reject_request)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.TERTIARY
                state.buttonWidth = activity.dimen(R.dimen.dp_0)
                state.componentMargin = Rectangle(Spacing.x16)
                state.onClickListener = ContractSubmissionDetailBinder(activity, 1)
            }
            else -> {
                // A null value returns with no change; false uses GONE, so the loading view also
                // gives up its layout space.
                val visibility = obj as Boolean? ?: return
                activity.binding.loadingView.visibility = if (visibility) View.VISIBLE else View.GONE
            }
        }
    }
}
