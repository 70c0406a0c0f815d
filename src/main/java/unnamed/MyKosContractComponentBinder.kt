/*
 * Configures one UI component state, or handles one click, for the contract screen, choosing the
 * branch by the id fixed at construction. Each state branch casts its argument to the type it
 * expects (empty state, button, alert or text view) and fills margins, texts and styles from
 * string resources and the view model's kosResponse. Branches 0 and 1 attach new binders with ids
 * 5 and 6 as click listeners, and those binders then treat the argument as a View and either call
 * the contract API again or open the room detail. Alert branches with buttons wire them to a
 * MyKosContractClickAction carrying an id of their own.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * The id must match the argument type passed in later, because a mismatched argument fails the
 * cast with a ClassCastException.
 */
class MyKosContractComponentBinder(
    val activity: MyKosContractActivity,
    val id: Int
) : (Any?) -> Unit {

    /**
     * p1 is either a component state to fill or the clicked View. Id 7, and any other value not
     * listed, falls through to the rental fee text branch.
     */
    override operator fun invoke(p1: Any?) {
        when (id) {
            // Error empty state. Its retry button uses id 5, which calls the contract API again.
            0 -> {
                p1 as EmptyStateCV.State
                p1.componentMargin = Rectangle(top = Spacing.x24)
                p1.title = activity.getString(R.string.feature_my_kos_title_error_kost_saya)
                p1.subtitle = activity.getString(R.string.feature_my_kos_subtitle_error_kost_saya)
                p1.illustration = Illustration.EMPTY_STATE
                // The illustration is full width, and its height is a dimension resource converted
                // to pixels.
                p1.illustrationSize = ImageSize(width = FrameLayout.LayoutParams.MATCH_PARENT, height = activity.resources.getDimensionPixelSize(
                    com.weldelin.dabang.core.R.dimen.dabang_216dp))
                p1.buttonText = activity.getString(R.string.feature_my_kos_action_try_again)
                p1.buttonOnClickListener = MyKosContractComponentBinder(activity, 5)
            }
            // Large secondary full-width button. Its click, handled through id 6, opens the room
            // detail.
            1 -> {
                p1 as ButtonCV.State
                p1.componentMargin = Rectangle(bottom = Spacing.x16)
                p1.buttonWidth = FrameLayout.LayoutParams.MATCH_PARENT
                p1.buttonText = activity.getString(R.string.feature_my_kos_action_see_similar_kost)
                p1.buttonType = ButtonCV.ButtonType.SECONDARY
                p1.buttonSize = ButtonCV.ButtonSize.LARGE
                p1.onClickListener = MyKosContractComponentBinder(activity, 6)
            }
            // Alert for a processed termination that has a deposit. The date is the formatted
            // terminate date, or an empty string when the response or its terminate status is
            // null.
            2 -> {
                p1 as AlertCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16)
                p1.alertType = AlertType.INFO_ALERT
                p1.alertTypeSize = AlertTypeSize.LARGE
                p1.alertTitle = activity.getString(R.string.feature_my_kos_msg_terminate_contract_processed)
                p1.alertDescription = activity.getString(R.string.feature_my_kos_msg_terminated_contract_has_deposit,
                    activity.viewModel.kosResponse?.terminateStatus?.formattedTerminateDate().orEmpty())
                p1.alertButtonText = activity.getString(R.string.feature_my_kos_action_chat_dormelor_upper_case)
                p1.alertButtonColor = LinkCV.LinkColor.GREEN
                // The lambda builds a new click action on every tap instead of keeping one
                // instance.
                p1.onAlertButtonClickListener = { MyKosContractClickAction(activity, 2)() }
            }
            // Same layout as branch 2 but for a finished termination, with a different description
            // resource and click action id 3.
            3 -> {
                p1 as AlertCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16)
                p1.alertType = AlertType.INFO_ALERT
                p1.alertTypeSize = AlertTypeSize.LARGE
                p1.alertTitle = activity.getString(R.string.feature_my_kos_msg_terminate_contract_finished)
                p1.alertDescription =
                    activity.getString(R.string.feature_my_kos_msg_terminate_alert,
                        activity.viewModel.kosResponse?.terminateStatus?.formattedTerminateDate().orEmpty())
                p1.alertButtonText = activity.getString(R.string.feature_my_kos_action_chat_dormelor_upper_case)
                p1.alertButtonColor = LinkCV.LinkColor.GREEN
                p1.onAlertButtonClickListener = { MyKosContractClickAction(activity, 3)() }
            }
            // The title and message come straight from the terminate status and are empty when it
            // is missing. No button is set here.
            4 -> {
                p1 as AlertCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16)
                p1.alertType = AlertType.INFO_ALERT
                p1.alertTypeSize = AlertTypeSize.LARGE
                p1.alertTitle = activity.viewModel.kosResponse?.terminateStatus?.title.orEmpty()
                p1.alertDescription = activity.viewModel.kosResponse?.terminateStatus?.message.orEmpty()
            }
            // Click handler created by branch 0. The cast only checks that a View was passed, and
            // the View itself is not used.
            5 -> {
                p1 as View
                activity.viewModel.callContractApi()
            }
            // Click handler created by branch 1.
            6 -> {
                p1 as View
                activity.openRoomDetail()
            }
            // Error alert for a rejected termination. It sets only a description, with no title or
            // button.
            8 -> {
                p1 as AlertCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16)
                p1.alertType = AlertType.ERROR_ALERT
                p1.alertDescription = activity.getString(R.string.feature_my_kos_msg_terminate_rejected)
            }
            // Alert for a processed termination that uses another description resource and click
            // action id 1.
            9 -> {
                p1 as AlertCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16)
                p1.alertType = AlertType.INFO_ALERT
                p1.alertTypeSize = AlertTypeSize.LARGE
                p1.alertTitle = activity.getString(R.string.feature_my_kos_msg_terminate_contract_processed)
                p1.alertDescription = activity.getString(R.string.feature_my_kos_title_alert_terminate,
                    activity.viewModel.kosResponse?.terminateStatus?.formattedTerminateDate().orEmpty())
                p1.alertButtonText = activity.getString(R.string.feature_my_kos_action_chat_dormelor_upper_case)
                p1.alertButtonColor = LinkCV.LinkColor.GREEN
                p1.onAlertButtonClickListener = { MyKosContractClickAction(activity, 1)() }
            }
            10 -> {
                p1 as TextViewCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16, bottom = Spacing.x8)
                p1.text = activity.getString(R.string.feature_my_kos_msg_ready_move_new_kost)
                p1.textColor = ColorPalette.TUNDORA
                p1.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            }
            // Medium info alert that shows only the terminate status message.
            11 -> {
                p1 as AlertCV.State
                p1.componentMargin = Rectangle(top = Spacing.x16)
                p1.alertType = AlertType.INFO_ALERT
                p1.alertTypeSize = AlertTypeSize.MEDIUM
                p1.alertDescription = activity.viewModel.kosResponse?.terminateStatus?.message.orEmpty()
            }
            else -> {
                // Default branch: the rental fee is shown as a heading. No orEmpty is applied, so
                // the text is null when kosResponse is null.
                p1 as TextViewCV.State
                p1.componentMargin = Rectangle(top = Spacing.x12)
                p1.text = activity.viewModel.kosResponse?.formattedRentalFee()
                p1.textColor = ColorPalette.MINE_SHAFT
                p1.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading4
            }
        }
    }
}
