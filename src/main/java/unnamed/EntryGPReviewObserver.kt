/*
 * Reacts to three kinds of updates for the review entry screen, chosen by kind: 0 toggles the
 * loading view, 1 hands a raw ApiResponse to the view model, and any other kind treats the value
 * as survey data. Survey data either sends an owner who already submitted to the ending screen, or
 * reveals the entry view, sets up and binds the next button, greets the owner by name and logs a
 * page visit. Each instance must be registered on the stream that matches its kind, because every
 * branch casts the value without checking.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.networks.responses.GetGPSurveyDataResponse
import com.weldelin.dabang.trackers.ExitGPTracker
import com.weldelin.dabang.ui.activities.EndingGPReviewActivity
import com.weldelin.dabang.ui.activities.EntryGPReviewActivity

/**
 * Observes one of the activity's LiveData streams; [kind] selects which one.
 */
class EntryGPReviewObserver(
    private val activity: EntryGPReviewActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean?
                with(activity.binding) {
                    // A null value counts as not loading, so the loading view is hidden.
                    loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                val response = value as ApiResponse
                activity.viewModel.handleGetGPSurvey(response)
            }

            else -> {
                val response = value as GetGPSurveyDataResponse

                if (response.data?.hasSubmitted == true) {
                    // finish() only schedules the close, so the activity can still serve as the
                    // context for starting the ending screen right after it.
                    activity.finish()
                    EndingGPReviewActivity.startActivity(activity)
                } else {
                    with(activity.binding) {
                        entryGPReviewView.visibility = View.VISIBLE
                    }

                    val buttonState = activity.buttonState

                    with(buttonState) {
                        buttonWidth = -1
                        buttonSize = ButtonCV.ButtonSize.LARGE
                        buttonType = ButtonCV.ButtonType.PRIMARY
                        buttonText = activity.getString(R.string.action_give_reason)

                        onClickListener = EntryGPReviewBinder(activity, 1)
                    }

                    activity.binding.nextGPReviewButton.bind(
                        buttonState
                    )

                    val fullName: String? = DormeLorSession.ownerName

                    // A null or blank stored owner name falls back to the greeting without a name;
                    // otherwise the name fills the greeting's placeholder.
                    when {
                        fullName.isNullOrBlank() || fullName.isBlank() -> {
                            activity.binding.nameSurveyTextView.text =
                                activity.getString(R.string.title_halo_without_name)
                        }

                        else -> {
                            activity.binding.nameSurveyTextView.text =
                                activity.getString(R.string.title_halo_name, fullName)
                        }
                    }

                    activity.binding.illustrationCV.bind(
                        EntryGPReviewBinder(activity, 0)
                    )

                    // Runs only on the not-yet-submitted path, once for each survey-data update
                    // delivered to this observer.
                    ExitGPTracker.trackingExitGP(
                        activity,
                        activity.viewModel.resourcePage,
                        activity.viewModel.gpPackage,
                        "[Owner] GP Review Page Visited"
                    )
                }
            }
        }
    }
}
