/*
 * One observer class serves several observed values of the reward detail screen and picks its
 * behavior from the integer type fixed at construction. Raw ApiResponse values (types 1, 3 and 5)
 * go to the matching view model handler. Parsed responses drive the screen: type 2 fills the
 * reward detail and tracking model, type 4 opens the redeem result screen, and any other type
 * checks the user's points before loading the detail. Type 0 toggles the loading view.
 */
package unnamed

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.core.utils.toggleButton
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.responses.RedeemRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class DetailRewardObserver(
    private val activity: DetailRewardActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type){
            // Expects a non-null Boolean, because a null value fails the cast.
            0 -> activity.binding.loadingView.isVisible = t as Boolean
            1 -> { (t as ApiResponse?)?.let { activity.viewModel.handleDetailReward(it) } }
            // The tracking model takes id, type and name from the view model's current
            // detailRewardResponse, not from this response. A missing id becomes the text "null",
            // which toIntOrNull turns into a null Int.
            2 -> (t as DetailRewardResponse?)?.let { response ->
                val model = MamipointModel(
                    "[Owner] Mamipoin Reward Page",
                    true,
                    DormeLorSession.isOwnerPremium,
                    DormeLorSession.valueMamipointOwner,
                    activity.viewModel.detailRewardResponse.value?.data?.id.toString().toIntOrNull(),
                    activity.viewModel.detailRewardResponse.value?.data?.type,
                    activity.viewModel.detailRewardResponse.value?.data?.name
                )
                // The model is stored on the activity before the page-visit event is tracked with
                // its params.
                activity.mamipointModel = model
                CoreTracking.trackEvent(activity, TrackingEvent.MAMIPOINT_REWARD_DETAIL_PAGE_VISITED, model.generateParams())
                with(activity.binding) {
                    redeemButton.setOnClickListener {
                        activity.redeemReward(response.data?.id)
                    }
                    // The separator line is shown only when the user has enough points.
                    detailRewardButtonLine.isVisible = activity.hasEnoughPoint()

                    if (activity.hasEnoughPoint()) {
                        redeemButton.text = activity.getString(R.string.title_redeem_point)
                        // The button is enabled only when the reward is also marked eligible, and
                        // a null eligibility counts as not eligible.
                        redeemButton.toggleButton(
                            activity.hasEnoughPoint() &&
                                    activity.viewModel.detailRewardResponse.value?.data?.isEligible == true
                        )
                    } else {
                        // Example: a redeemValue of 500 and a point of 320 give 180 needed. A
                        // missing point counts as 0, and a missing redeemValue makes the result
                        // null.
                        val pointNeeded =
                            activity.viewModel.detailRewardResponse.value?.data?.redeemValue?.minus(
                                activity.viewModel.getMamipointResponse.value?.point
                                    ?: 0L)
                        redeemButton.text = activity.getString(R.string.info_point_not_enough)
                        // In this branch the button is hidden and a notice shows the shortfall
                        // instead.
                        redeemButton.isGone = true
                        notifNeedMorePointView.isVisible = true
                        // The shortfall is put into the string resource, and the result goes
                        // through convertFromHtml before display.
                        needMorePointTextView.text = String.format(
                            activity.getString(R.string.msg_need_more_point), pointNeeded
                        ).convertFromHtml()
                    }

                    detailRewardBannerImageView.loadUrl(response.data?.image?.medium)
                    nameRewardTextView.text = response.data?.name
                    redeemedPointTextView.text = response.data?.redeemValue?.toStringWithPoint()
                    // The end date is rewritten from year-month-day form into day, short month
                    // name and year.
                    expiredRedeemTextView.text =
                        DateHelper.convertDateFormat(
                            response.data?.endDate,
                            "yyyy-MM-dd",
                            "dd MMM yyyy"
                        )
                    descRewardTextView.text = response.data?.description
                }
                activity.setViewPager()
            }
            3 -> (t as ApiResponse?)?.let { activity.viewModel.handleRedeemReward(it) }
            4 -> (t as RedeemRewardResponse?)?.let {
                activity.trackingMamipointConfirmReward()
                // A missing redeem id is sent as 0, and the request code lets the activity tell
                // this result apart.
                activity.startActivityForResult(
                    DetailRedeemActivity.getIntentToActivity(
                        activity,
                        it.redeemId ?: 0L
                    ), DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM
                )
            }
            5 -> (t as ApiResponse?)?.let { activity.viewModel.handleGetAllMamipoint(it) }
            else -> {
                // This is the fallback for every unlisted type. The cast is non-null, so a null
                // value throws.
                val response = t as GetMamipointResponse
                // With no point value the user goes to the owner dashboard; otherwise the detail
                // for the stored reward id is loaded.
                if (response.point == null) activity.toOwnerDashboard()
                else activity.viewModel.loadDetailReward(activity.viewModel.idReward)
            }
        }
    }
}
