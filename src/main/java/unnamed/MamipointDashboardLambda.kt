/*
 * Runs one of several dashboard callbacks, chosen by the id fixed at construction, each taking an
 * untyped value from an observer or listener and acting on MamipointDashboardActivity. The ids
 * cover passing an API response to the view model, showing a fetched point balance or leaving for
 * the owner dashboard, toggling the loading view, setting the point text, building a showcase
 * tooltip for a guide step, and opening point history. Each branch casts p1 to the type it
 * expects. Pairing an id with a source of another type therefore throws ClassCastException, while
 * null passes every cast here because all of them target nullable types.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointDashboardActivity
import com.weldelin.dabang.feature.mamipoin.utils.toDisplayExpiredText
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import me.toptas.fancyshowcase.FocusShape

// id selects which of the activity's callbacks this instance runs
class MamipointDashboardLambda(private val receiver: MamipointDashboardActivity, private val id: Int) :
        Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // A null response is dropped; a non-null one goes to the view model to handle.
                p1 as ApiResponse?
                p1?.let {
                    receiver.viewModel.handleGetAllMamipoint(it)
                }
            }
            1 -> {
                p1 as GetMamipointResponse?
                p1?.let {
                    // The expiry text is set before the point check, so it updates even when the
                    // response carries no point.
                    receiver.binding.expiredMamipoinTextView.text =
                            it.toDisplayExpiredText(receiver)
                    // Without a point value only the expiry text changes and the activity goes to
                    // the owner dashboard; none of the session, tracking or guideline steps below
                    // run.
                    if (it.point == null)
                        receiver.toOwnerDashboard()
                    else {
                        // The balance goes into the shared session first, because the model below
                        // reads it back from there.
                        DormeLorSession.valueMamipointOwner = it.point ?: 0
                        // The model pairs a fixed source label and flag with the session's premium
                        // status and balance, and its generated params become the page-visited
                        // tracking payload.
                        val model = MamipointModel(
                            "owner dashboard",
                            true,
                            DormeLorSession.isOwnerPremium,
                            DormeLorSession.valueMamipointOwner
                        )
                        receiver.mamipointModel = model
                        CoreTracking.trackEvent(
                            receiver,
                            TrackingEvent.MAMIPOINT_PAGE_VISITED, model.generateParams()
                        )
                        // The guideline is shown 500 ms later through a no-argument Handler, which
                        // binds to the calling thread's Looper and so needs a thread that has one,
                        // such as the main thread.
                        Handler().postDelayed({
                            receiver.showMamipointGuideline()
                        }, 500)
                    }
                }
            }
            // Only an explicit true shows the loading view; false or null hides it with GONE, so
            // it takes no space.
            2 -> {
                p1 as Boolean?
                receiver.binding.loadingView.visibility = if (p1 == true) View.VISIBLE else View.GONE
            }
            // A null string clears the balance text.
            3 -> {
                p1 as String?
                receiver.binding.mamipoinValueTextView.text = p1
            }
            // Values 0 to 4 pick which dashboard element to highlight; any other value, including
            // null, shows nothing. Each step builds a showcase from viewLazy.value, stores it in
            // its own activity field and shows it.
            4 -> {
                p1 as Int?
                if (p1 == 0) {
                    receiver.mamipointShowCase = receiver.viewLazy.value.apply {
                        targetView = receiver.binding.mamipointDashboardView
                        focusRoundRadius = 6
                        customLayout = R.layout.tooltip_mamipoint_dashboard
                        positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                        focusShape = FocusShape.ROUNDED_RECTANGLE
                        setIsCloseOnTouch(false)
                        // Top margin is half the target's height plus the x16 spacing, so a
                        // 200-pixel view gives 100 plus that spacing; before layout the height
                        // reads 0 and only the spacing remains.
                        setMargin(
                            0,
                            ((receiver.binding.mamipointDashboardView.height / 2) + Spacing.x16.value),
                            0,
                            0
                        )
                    }.build()
                    receiver.mamipointShowCase?.show()
                }
                // These are separate ifs rather than else-ifs, but p1 holds a single value, so at
                // most one of them matches.
                if (p1 == 1) {
                    receiver.mamipointHistoryRewardShowCase = receiver.viewLazy.value.apply {
                        targetView = receiver.binding.myRewardView
                        focusRoundRadius = 6
                        customLayout = R.layout.tooltip_mamipoint_history_reward
                        positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                        focusShape = FocusShape.ROUNDED_RECTANGLE
                        setIsCloseOnTouch(false)
                        setMargin(
                            0,
                            ((receiver.binding.myRewardView.height / 2) + Spacing.x16.value),
                            0,
                            0
                        )
                    }.build()
                    receiver.mamipointHistoryRewardShowCase?.show()
                }
                if (p1 == 2) {
                    receiver.mamipointHistoryPointShowCase = receiver.viewLazy.value.apply {
                        targetView = receiver.binding.historyPointView
                        focusRoundRadius = 6
                        customLayout = R.layout.tooltip_mamipoint_history_point
                        positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                        focusShape = FocusShape.ROUNDED_RECTANGLE
                        setIsCloseOnTouch(false)
                        setMargin(
                            0,
                            ((receiver.binding.historyPointView.height / 2) + Spacing.x16.value),
                            0,
                            0
                        )
                    }.build()
                    receiver.mamipointHistoryPointShowCase?.show()
                }
                if (p1 == 3) {
                    receiver.mamipointGuidelineShowCase = receiver.viewLazy.value.apply {
                        targetView = receiver.binding.mamipointGuidelineView
                        focusRoundRadius = 6
                        customLayout = R.layout.tooltip_mamipoint_guidelines
                        positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                        focusShape = FocusShape.ROUNDED_RECTANGLE
                        setIsCloseOnTouch(false)
                        setMargin(
                            0,
                            ((receiver.binding.mamipointGuidelineView.height / 2) + Spacing.x16.value),
                            0,
                            0
                        )
                    }.build()
                    receiver.mamipointGuidelineShowCase?.show()
                }
                if (p1 == 4) {
                    receiver.mamipointRedeemShowCase = receiver.viewLazy.value.apply {
                        targetView = receiver.binding.redeemPointView
                        focusRoundRadius = 6
                        customLayout = R.layout.tooltip_mamipoint_redeem
                        // Unlike steps 0 to 3, the redeem tooltip opens bottom to top with a top
                        // margin of twice the target height, so a 48-pixel view gives 96.
                        positioned = ShowCasePositionEnum.BOTTOM_TO_TOP
                        focusShape = FocusShape.ROUNDED_RECTANGLE
                        setIsCloseOnTouch(false)
                        setMargin(
                            0,
                            (receiver.binding.redeemPointView.height * 2),
                            0,
                            0
                        )
                    }.build()
                    receiver.mamipointRedeemShowCase?.show()
                }
            }
            else -> {
                // Any other id only checks that p1 is a Boolean or null, ignores its value, and
                // opens point history.
                p1 as Boolean?
                HistoryPointActivity.startActivity(receiver)
            }
        }
    }
}
