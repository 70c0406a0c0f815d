/*
 * Runs one of several review-screen callbacks, chosen by an integer action type, and creates more
 * instances of itself to serve as click listeners. Type 0 fills the exit confirmation modal, whose
 * cancel and exit buttons use types 2 and 3. Type 1 sets up the next button, which starts disabled
 * and submits through type 5. Type 4 sets the button's enabled state from isAllRatingFilled().
 * Type 6 toggles the loading view, and any other type passes an API response to the view model.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.entities.SenderReviewEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2

class DetailReviewCallback(private val activity : DetailReviewActivityV2) : (Any?) -> Unit {

    // Selects which of the review screen callbacks this instance runs
    private var actionType = 0

    /**
     * The branches below use this constructor to bind a listener to the same activity; the primary
     * constructor leaves the type at 0.
     */
    constructor(activity : DetailReviewActivityV2, actionType: Int) : this(activity) {
        this.actionType = actionType
    }

    /**
     * Each branch casts the value to the type it expects, so a value of another type throws
     * ClassCastException; only the fallback branch accepts null.
     */
    override fun invoke(value: Any?) {
        when(actionType) {
            0 -> {
                (value as TextModalCV.State).run {
                    title = activity.getString(R.string.title_confirmation_exit_review)
                    subTitle = activity.getString(R.string.msg_confirmation_exit_review)
                    leftButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel)
                    rightButtonText = activity.getString(R.string.action_exit)
                    leftButtonOnClickListener = DetailReviewCallback(activity, 2)
                    rightButtonOnClickListener = DetailReviewCallback(activity, 3)
                }
            }
            1 -> {
                (value as ButtonCV.State).run {
                    buttonText = activity.getString(R.string.action_next_page)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    // The button stays disabled until type 4 runs and isAllRatingFilled() returns
                    // true.
                    isEnabled = false
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    onClickListener = DetailReviewCallback(activity, 5)
                }
            }
            2 -> {
                (value as View)
                activity.confirmDialog?.dismiss()
            }
            3 -> {
                (value as View)
                activity.confirmDialog?.dismiss()
                // Exit dismisses the dialog first and then finishes the activity; cancel only
                // dismisses it.
                activity.finish()
            }
            4 -> {
                (value as ButtonCV.State).run {
                    isEnabled = activity.isAllRatingFilled()
                }
            }
            5 -> {
                (value as View)

                val model = SenderReviewEntity().apply {
                    // The contract id is set only when it is positive; with 0 or less the entity
                    // keeps its own default.
                    if (activity.viewModel.contractId > 0) setContractId(activity.viewModel.contractId)
                    setId(activity.viewModel.roomId)
                    // Ratings are truncated to whole numbers, so a rating of 3.5 becomes 3.
                    clean = activity.binding.cleanRatingBar.rating.toInt()
                    happy = activity.binding.comfortableRatingBar.rating.toInt()
                    safe = activity.binding.safetyRatingBar.rating.toInt()
                    pricing = activity.binding.priceRatingBar.rating.toInt()
                    roomFacilities = activity.binding.facilityRatingBar.rating.toInt()
                    publicFacilities = activity.binding.publicFacilityRatingBar.rating.toInt()
                }

                val numOfRatingScale = RemoteConfig.getString("num_of_rating_scale")

                // A remote config value that does not parse as an integer, such as "5.0", reaches
                // sendReview as null.
                activity.viewModel.sendReview(model, numOfRatingScale.toIntOrNull())
            }
            6 -> {
                (value as Boolean).run {
                    activity.binding.loadingView.isVisible = value
                }
            }
            else -> {
                (value as ApiResponse?)?.apply {
                    // Reached for any action type not matched above; a null response is ignored.
                    activity.viewModel.handleContractListApiResponse(this)
                }
            }
        }
    }
}
