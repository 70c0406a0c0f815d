/*
 * One invokable class covers several room detail callbacks, and caseId, fixed at construction,
 * selects which one runs. Cases 0 to 4 receive a component State and fill it in: a discount
 * ribbon, three buttons and a reply-time statistic. Case 5 and every other caseId receive a View
 * and start navigation on the activity. The argument is cast without a check in each case, so the
 * caller must pass the type its case expects, or a ClassCastException is thrown. Case 4 hands its
 * click to a new binder with caseId 5, so the two cases work as a pair.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.components.BookingStatisticCV
import com.weldelin.dabang.views.components.DiscountRibbonCV

class RoomDetailComponentBinder(private val activity: RoomDetailActivity, private val caseId: Int) : (Any?) -> Unit {
    /**
     * The parameter is used as whatever type caseId calls for, whatever its name suggests.
     */
    operator override fun invoke(createGroupBookingBtnUnity: Any?): Unit =
        when (caseId) {
            // This case sets white text and a small white promo icon on the brand background, and
            // enables clicking.
            0 ->
                with(createGroupBookingBtnUnity as DiscountRibbonCV.State) {
                    text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.use_promo_and_limited_vouchers)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                    textColor = ColorPalette.WHITE
                    iconState = ImageHolder.State().apply {
                        imageDrawable = BasicIcon.PROMO
                        imageSize = IconSize.SMALL
                        imageTint = ColorPalette.WHITE
                    }
                    backgroundColor = ColorPalette.FLIRT_BRAND
                    enableClick = true
                    // The ribbon's click goes to RoomDetailLambda built with case 10 on the same
                    // activity.
                    onClick = RoomDetailLambda(activity, 10) as () -> Unit
                }
            // This case builds a full-width tertiary button with a 16 spacing bottom margin.
            1 ->
                with(createGroupBookingBtnUnity as ButtonCV.State) {
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    buttonText = activity.getString(com.weldelin.dabang.R.string.action_see_all_general_facilities_in_this_room_type)
                    componentMargin = Rectangle(
                        bottom = Spacing.x16
                    )
                    // The method reference to RoomDetailClickListener case 8 becomes the listener.
                    onClickListener = RoomDetailClickListener(activity, 8)::onClick
                }
            2 ->
                with(createGroupBookingBtnUnity as BookingStatisticCV.State) {
                    icon = BasicIcon.FAST_RESPOND_CHAT
                    title = activity.getString(com.weldelin.dabang.R.string.title_replied_chat)
                    // The reply time is capped at 24 and put in the hour format, and the result is
                    // wrapped in the almost format. For example, 30 shows as 24 and 5 stays 5.
                    content = activity.getString(
                        com.weldelin.dabang.R.string.msg_almost_format,
                        activity.getString(
                            com.weldelin.dabang.R.string.msg_hour_format,
                            activity.propertyEntity.replyAverageTime.run { if (this > 24) 24 else this }
                        )
                    )
                }
            3 ->
                with(createGroupBookingBtnUnity as ButtonCV.State) {
                    // The width comes from CommonUtils with zero spacing, and the click goes to
                    // RoomDetailClickListener case 15.
                    CommonUtils.setButtonWidthFromSpacing(Spacing.x0, this)
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonText = activity.getString(com.weldelin.dabang.R.string.klaim_kost)
                    onClickListener = RoomDetailClickListener(activity, 15)::onClick
                }
            4 ->
                with(createGroupBookingBtnUnity as ButtonCV.State) {
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonText = activity.getString(com.weldelin.dabang.R.string.action_see_maps)
                    buttonType = ButtonCV.ButtonType.TERTIARY_INVERSE
                    // A fresh binder with caseId 5 receives the clicked View, which sends the tap
                    // to the login branch.
                    onClickListener = RoomDetailComponentBinder(activity, 5)
                }
            // Case 5 and the else branch use the View only for the cast; any caseId outside 0 to 5
            // opens the location screen.
            5 ->
                (createGroupBookingBtnUnity as View).run {
                    // The trailing Unit keeps each run block typed Unit, matching the declared
                    // return of the when.
                    activity.openLogin(LoginParamEnum.SHORTCUT_PROPERTY_ADDRESS)
                    Unit
                }
            else ->
                (createGroupBookingBtnUnity as View).run {
                    activity.openKosLocation()
                    Unit
                }
        }
}
