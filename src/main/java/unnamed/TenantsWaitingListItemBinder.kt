/*
 * Fills a two-row list item on the tenants waiting list screen, with type choosing the layout.
 * Type 0 builds a Gold Plus promotion row: a title formatted with count, a subtitle and a small
 * primary button. The button's label depends on the owner's Gold Plus membership, and its click
 * runs a waiting-list action. Any other type builds a plain row titled with the number of people
 * plus a chat hint and leaves the button fields alone.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity

class TenantsWaitingListItemBinder(
    private val activity: TenantsWaitingListActivity,
    private val count: Int,
    private val type: Int
) : (ListItemTwoRowCV.State) -> Unit {

    override fun invoke(state: ListItemTwoRowCV.State) {
        when (type) {
            0 -> {
                state.apply {
                    componentMargin = Rectangle(Spacing.x16)
                    // String.format uses the default locale, with count filling the format
                    // string's placeholder.
                    titleText = String.format(activity.getString(R.string.format_total_tenant_interest), count)
                    subtitleText = activity.getString(R.string.open_full_access_for_waiting_list_with_goldplus2)
                    marginTitleText = Rectangle(Spacing.x0)
                    marginSubTitleText = Rectangle(Spacing.x0, Spacing.x8)

                    buttonCVState = ButtonCV.State().apply {
                        buttonType = ButtonCV.ButtonType.PRIMARY
                        buttonSize = ButtonCV.ButtonSize.SMALL
                    }
                    val gpMembershipEntity: GoldPlusMembershipEntity? = GoldPlusStatusHelper.getGPMembershipEntity()
                    // Waiting or recurring memberships get the buy label, and a registered GP1
                    // membership gets the upgrade label. A null entity or any other status falls
                    // back to buy. The waiting/recurring check runs first, so it wins when several
                    // are true.
                    rightButtonText = if ((gpMembershipEntity?.isWaiting() == true) || gpMembershipEntity?.isRecurring() == true) {
                        activity.getString(R.string.buy_package)
                    } else if (gpMembershipEntity?.isRegisteredGP1() == true) {
                        activity.getString(R.string.upgrade_package)
                    } else {
                        activity.getString(R.string.buy_package)
                    }
                    // The outer-class qualifier makes activity mean this binder's field, even
                    // inside the state's apply scope.
                    rightButtonOnClickListener = TenantsWaitingListAction(this@TenantsWaitingListItemBinder.activity, 10)
                }
            }
            else -> {
                state.apply {
                    componentMargin = Rectangle(Spacing.x16)
                    // This row uses a different format string, still filled with count, and sets
                    // no button.
                    titleText = String.format(activity.getString(R.string.format_number_people), count)
                    marginTitleText = Rectangle(Spacing.x0)

                    subtitleText = activity.getString(R.string.click_chat_to_talk_and_see_activity)
                    marginSubTitleText = Rectangle(Spacing.x0, Spacing.x8)
                }
            }
        }
    }
}
