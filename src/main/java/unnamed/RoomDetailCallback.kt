/*
 * Routes every action of the room detail screen through one `Function1<Any?, Unit>` whose integer
 * `callbackId`, fixed at construction, picks the branch that runs. Some branches fill in a UI
 * component's `State` (`ButtonCV`, `AlertCV`, modal, toast, waiting-list group) and attach new
 * `RoomDetailCallback` instances with other ids as their click listeners. Other branches are those
 * click handlers, receiving a nullable `View` or a button label. All branches read and write state
 * owned by `RoomDetailActivity`, so an instance is only meaningful while its activity is alive.
 * For example, id 12 configures the booking button and wires id 9, which starts booking when
 * tapped.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.controllers.ContactController
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.dialogs.refund.KosRefundInfoBottomDialog
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.items.refund.KosRefundPolicyCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.DetailPromoActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.components.WaitingListButtonGroupCV
import com.dormelor.pay.trackers.OwnerBookingTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared callback for the room detail screen; callbackId selects which action runs.
class RoomDetailCallback(val activity: RoomDetailActivity, val callbackId: Int) :
    Function1<Any?, Unit> {

    /**
     * `p1` is cast to the type the chosen branch expects, so the caller must pair each id with the
     * matching argument type. A `ButtonCV.State` passed to a `View` branch, for instance, throws
     * `ClassCastException` at the cast.
     */
    override fun invoke(p1: Any?) {
        // Ids 0, 2, 3, 11, 12, 13, 18, 21, and 23 to 27 configure component states. Ids 16 and 17
        // take a button label, and 22 takes a date string. The remaining listed ids handle clicks,
        // and anything else falls to the visibility-tracking branch at the end.
        when (callbackId) {
            0 -> {
                val receiver = p1 as WaitingListButtonGroupCV.State
                receiver.isWaitingListActive = activity.propertyEntity.isWaitingListActive
                receiver.isWaitingListSubmitted = activity.propertyEntity.isWaitingListSubmitted
                receiver.hasAnActiveRoomContract =
                    activity.propertyEntity.isHasAnActiveRoomContract
                receiver.isControlledProperty = activity.propertyEntity.isControlledProperty
                // Both conditions must hold. `or0()` is applied to the nullable room count before
                // the comparison, so a null `property` or null count makes this false even when
                // another property exists.
                receiver.hasAnotherRoomType = activity.propertyEntity.isAnotherPropertyExists &&
                        activity.propertyEntity.property?.totalAvailableRoom.or0() > 0
                receiver.hasAnotherRecommendation =
                    activity.propertyEntity.isHasRecommendation
                // The waiting-list group calls these two callbacks with a label string, handled by
                // branches 16 and 17. Those branches choose their action by comparing that text.
                receiver.onSecondaryButtonClick = RoomDetailCallback(activity, 16)
                receiver.onPrimaryButtonClick = RoomDetailCallback(activity, 17)
            }

            1 -> {
                val it = p1 as View?
                activity.isMapExpanded = true
                // Each scrolling branch sets `isMapExpanded` and a distinct `scrollTarget` (3
                // here, 1 and 2 in branch 16) before scrolling. If the binding is null, the `let`
                // skips the scroll but both flags stay set.
                activity.scrollTarget = 3
                activity.scrollviewBinding?.reportTopDividerCV?.let { it1 ->
                    activity.scrollToView(
                        it1
                    )
                }
            }

            2 -> {
                val receiver = p1 as ButtonCV.State
                receiver.buttonSize = ButtonCV.ButtonSize.SMALL
                receiver.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                receiver.buttonText =
                    activity.getString(com.weldelin.dabang.R.string.title_payment_estimation)
                // Tapping this small naked button runs branch 14, which opens the payment
                // estimation screen.
                receiver.onClickListener = RoomDetailCallback(activity, 14)
            }

            3 -> {
                val receiver = p1 as ButtonCV.State
                receiver.buttonType = ButtonCV.ButtonType.TERTIARY
                receiver.buttonSize = ButtonCV.ButtonSize.MEDIUM
                receiver.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                receiver.buttonText =
                    activity.getString(com.weldelin.dabang.R.string.action_see_all_bathroom_facilities_in_this_room_type)
                receiver.componentMargin = Rectangle(bottom = Spacing.x16)
                // Wires the bathroom facilities button to branch 10, which applies the same login
                // check as branch 4.
                receiver.onClickListener = RoomDetailCallback(activity, 10)
            }

            4 -> {
                val it = p1 as View?
                activity.trackAllFacilitiesClick()
                when {
                    // A logged-in tenant or owner sees the facilities dialog. Anyone else is sent
                    // to login with a parameter naming this action, and the click is tracked in
                    // both cases.
                    activity.dabangApp.isLoggedInUser || activity.dabangApp.isLoggedInOwner -> activity.showKosFacilitiesDialog()
                    else -> activity.openLogin(LoginParamEnum.SEE_ALL_ROOM_FACILITIES)
                }
            }

            5 -> {
                // User id and name are sent only for a logged-in user, and both are null
                // otherwise. Room id, room name, and level name are always taken from the
                // activity.
                val it = p1 as View?
                OwnerBookingTracker.trackTenantInfoRefundClicked(
                    activity,
                    if (DormeLorSession.isLoggedInUser) DormeLorSession.userId else null,
                    if (DormeLorSession.isLoggedInUser) DormeLorSession.nameUser else null,
                    activity.roomId.toString(),
                    activity.propertyEntity.roomName,
                    activity.propertyEntity.levelName
                )
                KosRefundInfoBottomDialog().apply {
                    // The bottom dialog receives a single `kos_policy_type` argument, whose value
                    // is picked by `isControlledProperty`: the pillar-one key when true, the
                    // pillar-two key when false.
                    arguments = bundleOf(
                        "kos_policy_type" to if (this@RoomDetailCallback.activity.propertyEntity.isControlledProperty) "tenant_refund_policies_pillar_one" else "tenant_refund_policies_pillar_two"
                    )
                }.show(activity.supportFragmentManager, "kos_refund_info")
            }

            6 -> {
                // Request code 71 identifies this launch when the result comes back to the
                // activity's `onActivityResult`.
                val it = p1 as View?
                activity.startActivityForResult(
                    DetailPromoActivity.newIntent(
                        activity,
                        activity.propertyEntity
                    ), 71
                )
            }

            7 -> {
                val it = p1 as View?
                activity.onChatClicked()
            }

            8 -> {
                val it = p1 as View?
                when {
                    // The dialog is shown only when it is not already added and the activity is
                    // not destroyed. Showing an already-added fragment makes the fragment manager
                    // throw `IllegalStateException`, so repeated taps would otherwise crash.
                    activity.dabangApp.isLoggedInUser || activity.dabangApp.isLoggedInOwner -> if (!(activity.dataBookingLazy.value.isAdded || activity.isDestroyed)) activity.dataBookingLazy.value.show(
                        activity.supportFragmentManager, null
                    )
                    else -> activity.openLogin(LoginParamEnum.SEE_ALL_GENERAL_FACILITIES)
                }
            }

            9 -> {
                val it = p1 as View?
                val roomId = activity.roomId
                when {
                    // Only a tenant login takes this path, which requests the booking details for
                    // the room and shows a loading state. Owners and logged-out users fall to the
                    // `else` branch.
                    activity.dabangApp.isLoggedInUser -> {
                        ContactController(activity.dabangApp).getDetailBooking(roomId)
                        activity.showLoading()
                    }

                    else -> when {
                        // `isInitialized` decides which entity starts the booking:
                        // `anotherPropertyEntity` when true, otherwise the screen's own
                        // `propertyEntity`.
                        activity.isInitialized -> activity.startBooking(null, activity.anotherPropertyEntity)
                        else -> activity.startBooking(null, activity.propertyEntity)
                    }
                }
            }

            10 -> {
                val it = p1 as View?
                activity.trackAllFacilitiesClick()
                when {
                    // Bathroom facilities follow the same gate as branch 4, with a different login
                    // parameter so the login flow knows which action was requested.
                    activity.dabangApp.isLoggedInUser || activity.dabangApp.isLoggedInOwner -> activity.showBathroomFacilitiesDialog()
                    else -> activity.openLogin(LoginParamEnum.SEE_ALL_BATHROOM_FACILITIES)
                }
            }

            11 -> {
                val receiver = p1 as DefaultModalCV.State
                receiver.title =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.form_data_sent_succesfully)
                // A controlled property tells the user that the team will get in touch, while any
                // other property says the owner will.
                receiver.subtitle = if (activity.propertyEntity.isControlledProperty)
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.our_team_will_contact_you_if_room_opens_up) else
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.owner_will_contact_you_if_room_opens_up)
                receiver.rightButtonText =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.back_to_kos_ads)
                receiver.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                // The right button uses ModalButtonClickListener 18, not RoomDetailCallback 18, which would
                // configure a report button instead of acting on a click.
                receiver.rightButtonOnClickListener = ModalButtonClickListener(18)
            }

            12 -> {
                val receiver = p1 as ButtonCV.State
                receiver.isEnabled =
                    activity.propertyEntity.isBooking && activity.viewModel.isAvailableBookingDate.value == true
                receiver.buttonText =
                    activity.remoteConfig.getString("detail_room_booking_text")
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, receiver)
                receiver.buttonSize = ButtonCV.ButtonSize.MEDIUM
                // Tapping the booking button runs branch 9.
                receiver.onClickListener = RoomDetailCallback(activity, 9)
            }

            13 -> {
                val receiver = p1 as ToastCV.State
                receiver.toastMessage =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_are_already_on_the_waiting_list)
                // The toast is anchored to the activity's root view, so it appears relative to the
                // whole screen.
                receiver.toastAnchor = activity.binding.root
            }

            14 -> {
                // Request code 63 marks this estimation screen's result for the activity's
                // `onActivityResult`.
                val it = p1 as View?
                activity.startActivityForResult(
                    BookingPaymentEstimationActivity.newIntent(
                        activity,
                        activity.propertyEntity
                    ), 63
                )
            }

            15 -> {
                val it = p1 as View?
                if (activity.propertyDetailController == null) activity.propertyDetailController =
                    PropertyDetailController(activity.dabangApp)

                activity.propertyDetailController?.loadClaimRoom(activity.roomId)
            }

            16 -> {
                // The label is matched against localized strings, so the resource text must equal
                // the label the button group passes. A label matching none of the three does
                // nothing, because this `when` has no `else`.
                val it = p1 as String?
                when {
                    it == activity.getString(com.weldelin.dabang.lib.core.ui.R.string.ask_owner) -> activity.onChatClicked()
                    it == activity.getString(com.weldelin.dabang.lib.core.ui.R.string.see_other_type) -> {
                        activity.isMapExpanded = true
                        activity.scrollTarget = 1
                        activity.roomTagBinding?.kosTypeTitleTextView?.let { roomTagBinding ->
                            activity.scrollToView(
                                roomTagBinding
                            )
                        }
                    }

                    it == activity.getString(com.weldelin.dabang.lib.core.ui.R.string.see_other_kos) -> {
                        // The related-room loading flag is raised only when `isLastOnlineLoading`
                        // is false, which avoids switching it on a second time.
                        if (!activity.isLastOnlineLoading) activity.setRelatedRoomLoading(true)
                        activity.isMapExpanded = true
                        activity.scrollTarget = 2
                        activity.scrollviewBinding?.roomRelatedView?.let { scrollviewBinding ->
                            activity.scrollToView(
                                scrollviewBinding
                            )
                        }
                    }
                }
            }

            17 -> {
                // Like branch 16, this acts on the label text. Any label other than these two is
                // ignored.
                val it = p1 as String?
                when {
                    it == activity.getString(com.weldelin.dabang.lib.core.ui.R.string.ask_owner) -> activity.onChatClicked()
                    it == activity.getString(com.weldelin.dabang.lib.core.ui.R.string.join_waiting_list) -> when {
                        // A logged-in user starts the join work inside `safeLaunch`. Otherwise the
                        // activity records the `waiting_list` marker in `afterLoginExtra` and then
                        // opens login.
                        DormeLorSession.isLoggedInUser -> activity.safeLaunch(block = {
                            RoomDetailLoader(
                                activity,
                                RoomDetailLambda(
                                    activity,
                                    12
                                ) as () -> Unit
                            )
                        })
                        else -> {
                            // This is set before `openLogin` so the marker is already on the
                            // activity when the login screen is opened.
                            activity.afterLoginExtra = "waiting_list"
                            activity.openLogin(LoginParamEnum.WAITING_LIST)
                        }
                    }
                }
            }

            18 -> {
                val receiver = p1 as ButtonCV.State
                receiver.buttonText = activity.getString(com.weldelin.dabang.R.string.title_report)
                receiver.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                receiver.buttonSize = ButtonCV.ButtonSize.MEDIUM
                receiver.buttonDrawable = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_promote
                receiver.drawablePosition = ButtonCV.DrawablePosition.LEFT
                // The report button's click runs branch 20, which calls `reportProperty`. Branch
                // 11 deliberately avoids using 18 as a click handler.
                receiver.onClickListener = RoomDetailCallback(activity, 20)
            }

            19 -> {
                // The flags combine with `or`. Because of `FLAG_ACTIVITY_CLEAR_TOP`, if
                // `MainActivity` is already in the task, the activities above it are cleared
                // instead of a new copy being stacked.
                val it = p1 as View?
                val intent = Intent(activity, MainActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                // Two boolean extras and a source string are set before launch, so `MainActivity`
                // receives all three in one intent.
                intent.putExtra(
                    "extra_history_booking", true
                )
                intent.putExtra(
                    "extra_history_draft_booking", true
                )
                intent.putExtra(
                    "extra_redirection_source", "Kost Detail Page"
                )
                activity.startActivity(intent)
            }

            20 -> {
                val it = p1 as View?
                activity.reportProperty()
            }

            21 -> {
                val receiver = p1 as KosRefundPolicyCV.State
                // The title, subtitle, link text, and icon URL are all copied from the same
                // `levelInfoLazy` value.
                receiver.title = activity.levelInfoLazy.value.title
                receiver.subtitle = activity.levelInfoLazy.value.subtitle
                receiver.linkText = activity.levelInfoLazy.value.linkText
                receiver.iconUrl = activity.levelInfoLazy.value.iconUrl
                receiver.componentPadding =
                    Rectangle(horizontal = Spacing.x16, vertical = Spacing.x24)
                // The policy card's link runs branch 5, which tracks the click and opens the
                // refund info dialog.
                receiver.onLinkClickListener = RoomDetailCallback(activity, 5)
            }

            22 -> {
                // This cast is non-nullable, unlike the `View?` and `String?` casts elsewhere, so
                // a null date throws instead of being passed on.
                val it = p1 as String
                activity.viewModel.setCurrentDateCalendar(it)
            }

            23 -> {
                val receiver = p1 as ButtonCV.State
                receiver.buttonType = ButtonCV.ButtonType.TERTIARY
                receiver.buttonSize = ButtonCV.ButtonSize.MEDIUM
                receiver.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                receiver.buttonText =
                    activity.getString(com.weldelin.dabang.R.string.action_see_all_facilities_in_this_room_type)
                receiver.componentMargin = Rectangle(bottom = Spacing.x16)
                receiver.onClickListener = RoomDetailCallback(activity, 4)
            }

            24 -> {
                val receiver = p1 as SpecificCaseModalCV.State
                receiver.illustration = Illustration.KOS_NOT_FOUND
                receiver.title = activity.getString(com.weldelin.dabang.R.string.title_modal_inactive_kos)
                receiver.subtitle = activity.getString(com.weldelin.dabang.R.string.subtitle_modal_inactive_kos)
                receiver.actionButtonText = activity.getString(com.weldelin.dabang.R.string.action_previous)
                // Both the action button and dismissal finish the activity, so closing this modal
                // always leaves the inactive-property page.
                receiver.actionButtonOnClickListener =
                    activity::supportFinishAfterTransition
                receiver.onDismissListener = activity::supportFinishAfterTransition
            }

            25 -> {
                val receiver = p1 as ButtonCV.State
                receiver.componentMargin =
                    Rectangle(vertical = Spacing.x4)
                receiver.buttonText =
                    activity.getString(com.weldelin.dabang.R.string.action_view_complete)
                receiver.buttonSize = ButtonCV.ButtonSize.LARGE
                receiver.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                // Tapping "view complete" runs branch 6, which opens the promo detail screen.
                receiver.onClickListener = RoomDetailCallback(activity, 6)
            }

            26 -> {
                val receiver = p1 as AlertCV.State
                receiver.componentMargin =
                    Rectangle(left = Spacing.x16, right = Spacing.x16, bottom = Spacing.x16)
                receiver.alertTypeSize = AlertTypeSize.LARGE
                receiver.alertType = AlertType.WARNING_ALERT
                receiver.alertTitle =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.owner_kos_is_not_active)
                receiver.alertDescription =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.need_faster_lets_find_another_one)
                receiver.isAlertCloseIconVisible = true
                receiver.alertButtonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.back)
                // The alert's button action is a `RoomDetailLambda` with id 9, cast to a
                // no-argument function as the state field requires.
                receiver.onAlertButtonClickListener = RoomDetailLambda(activity, 9) as () -> Unit
                (receiver as AlertWithCustomIconCV.State).apply {
                    this.alertIconState = CustomIconCV.State().apply {
                        this.imageDrawable = BasicIcon.ALERT_WARNING
                        this.imageTint = ColorPalette.FULVOUS
                        this.imageSize = IconSize.SMALL
                    }
                }
            }

            27 -> {
                val receiver = p1 as ButtonCV.State
                receiver.buttonType = ButtonCV.ButtonType.SECONDARY
                receiver.buttonDrawable = BasicIcon.CHAT
                receiver.buttonSize = ButtonCV.ButtonSize.MEDIUM
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, receiver)
                receiver.buttonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.ask_owner)
                // The chat button runs branch 7, which calls the same `onChatClicked` as the "ask
                // owner" label in branches 16 and 17.
                receiver.onClickListener = RoomDetailCallback(activity, 7)
            }

            else -> {
                // Every id without its own branch, including negative ones, lands here and must
                // receive a `CompletelyVisibleItemModel`.
                val it = p1 as CompletelyVisibleItemModel
                // Tracking runs on the main dispatcher within `lifecycleScope`, so the coroutine
                // is cancelled when the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { activity.trackCompletelyVisible(it) }
                )
            }
        }
    }
}
