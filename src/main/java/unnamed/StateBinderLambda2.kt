/*
 * Binds UI component state and forwards input events through one function object that picks its
 * behaviour from a fixed case index. Each branch casts the two captured arguments to the types it
 * needs, then either fills in the State object passed as the argument or hands the argument on to
 * a captured listener. Index 5 and each index from 10 to 28 has its own branch, and every other
 * index falls through to the final review-reply branch. Several branches build nested listeners
 * from the captured objects, so work such as a scroll, a navigation or a callback runs later, when
 * the component fires them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.SpannableString
import android.view.View
import android.widget.AutoCompleteTextView
import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.HeaderProfileCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.enums.FineDurationType
import com.weldelin.dabang.feature.base.entities.ReplyOwnerEntity
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleItemCV
import com.weldelin.dabang.feature.pprs.ui.components.ItemOwnerMetricCV
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.R as CoreR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.TenantContractModel
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.models.createkos.FineModel
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.ui.adapters.HistoryTenantBookingAdapter
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.dabang.views.components.HomeOwnerLoginCV
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.views.components.KosReviewCV
import com.weldelin.dabang.views.components.KosReviewCardCV
import com.weldelin.dabang.views.components.KosReviewPhotoCV
import com.weldelin.dabang.views.components.KosReviewReplyCV
import com.weldelin.dabang.views.createkos.StageInputFineCV
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV
import com.dormelor.pay.ui.views.InputFieldCV
import kotlin.jvm.internal.Ref

/**
 * Holds the case index and two untyped captured values for the object's whole life; a branch whose
 * casts do not match the captured types throws ClassCastException only when invoke runs, not at
 * construction.
 */
class StateBinderLambda2(@JvmField val caseIndex: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : (Any?) -> Unit {

    /**
     * What the argument is depends on the case: a component State to mutate, a clicked View, or a
     * typed String.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            5 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val message: CharSequence = secondArg as CharSequence
                val state: ToastCV.State = value as ToastCV.State

                // Anchors the toast to the fragment's root view, so the fragment's binding must
                // still be available when this runs.
                state.toastAnchor = fragment.binding.root
                state.toastMessage = message
            }
            10 -> {
                val view: HeaderProfileCV = firstArg as HeaderProfileCV
                val currentState: HeaderProfileCV.State = secondArg as HeaderProfileCV.State
                val state: LinearProgressCV.State = value as LinearProgressCV.State

                state.animateProgress = true
                // All three progress helpers get the same current and total counts, so the bar and
                // both labels describe one progress value.
                state.progressValue = view.getPercentageProgress(
                    currentState.profileProgress,
                    currentState.profileProgressTotal
                ).or0()
                state.leftDescription = view.getLeftDescriptionProgress(
                    currentState.profileProgress,
                    currentState.profileProgressTotal
                )
                state.rightDescription = view.getRightDescriptionProgress(
                    currentState.profileProgress,
                    currentState.profileProgressTotal
                )
            }
            11 -> {
                val title: SpannableString = firstArg as SpannableString
                val activity: HistoryRoomOwnerActivity = secondArg as HistoryRoomOwnerActivity
                val state: TitleNavBarCV.State = value as TitleNavBarCV.State

                state.isShowDivider = true
                state.maxLines = 1
                // The title is turned into a plain String here, so any spans on the
                // SpannableString are dropped.
                state.titleToolbar = title.toString()
                // Back in the nav bar goes through the activity's own back handling.
                state.onBackListener = { activity.onBackPressed() }
            }
            12 -> {
                val adapter: HistoryTenantBookingAdapter = firstArg as HistoryTenantBookingAdapter
                val tenantContract: TenantContractModel = secondArg as TenantContractModel
                val action: View = value as View

                // The clicked View is not used; the non-null assertion throws NullPointerException
                // when the contract has no review.
                adapter.toEditReview.invoke(tenantContract.room.id, tenantContract.id, tenantContract.review!!)
            }
            13 -> {
                val view: HomeOwnerLoginCV = firstArg as HomeOwnerLoginCV
                val data: HomeOwnerLoginCV.State = secondArg as HomeOwnerLoginCV.State
                val state: ButtonCV.State = value as ButtonCV.State

                state.buttonText = view.context.getString(R.string.action_login_in_here)
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.TERTIARY_INVERSE
                // The click listener is built from the login state with index 24, so its behaviour
                // is decided by that dispatcher.
                state.onClickListener = BindActionDispatcher(data, 24)
            }
            14 -> {
                val listener: (String, Boolean) -> Unit = firstArg as (String, Boolean) -> Unit
                val view: AutoCompleteTextView = secondArg as AutoCompleteTextView
                val text: String = value as String

                // Whether the dropdown popup is showing is read at the moment the text arrives,
                // not when this object is built.
                listener(text, view.isPopupShowing)
            }
            15 -> {
                val current: InputFieldCV.State = firstArg as InputFieldCV.State
                val view: InputFieldCV = secondArg as InputFieldCV
                val it: String = value as String

                // The safe call means nothing happens when the field's state has no change
                // listener set.
                current.onInputChangeListener?.invoke(it, view)
            }
            16 -> {
                val isPhotoExampleTargeting: Ref.BooleanRef = firstArg as Ref.BooleanRef
                val activity: InputPhotoKostActivity = secondArg as InputPhotoKostActivity
                val view: View = value as View

                // The shared flag is set before the scroll is queued, so code that reads it while
                // the scroll is pending already sees true.
                isPhotoExampleTargeting.element = true
                // view.top is read now and is relative to the view's parent; the posted task
                // receives this number, not the view.
                val actionInViewTop = view.top
                // Posting to the content view queues the scroll on the UI thread to run after the
                // current work.
                activity.binding.contentView.post(
                    ViewScrollTask(activity, actionInViewTop, 7)
                )
            }
            17 -> {
                val activity: InputPhotoKostActivity = firstArg as InputPhotoKostActivity
                val state: Ref.ObjectRef<Any?> = secondArg as Ref.ObjectRef<Any?>
                val icn: ButtonCV.State = value as ButtonCV.State

                // Only size, text, type and listener are set; every other button property keeps
                // whatever the State already held.
                icn.buttonSize = ButtonCV.ButtonSize.SMALL
                icn.buttonText = activity.getString(R.string.action_try_move_photo)
                icn.buttonType = ButtonCV.ButtonType.PRIMARY
                // The ref object itself is passed rather than its element, so the listener can
                // read whatever the ref holds when it runs.
                icn.onClickListener = ComponentBinder9(2, state)
            }
            18 -> {
                val isPhotoExampleTargeting: Ref.BooleanRef = firstArg as Ref.BooleanRef
                val activity: InputPhotoRoomActivity = secondArg as InputPhotoRoomActivity
                val view: View = value as View

                // Same flow as index 16 for the room photo screen: flag first, then a queued
                // scroll built with index 8.
                isPhotoExampleTargeting.element = true
                val actionInViewTop = view.top
                activity.binding.contentView.post(ViewScrollTask(activity, actionInViewTop, 8))
            }
            19 -> {
                val activity: InputPriceKostActivity = firstArg as InputPriceKostActivity
                val item: ChecklistModel? = secondArg as ChecklistModel?
                val state: StageInputTextWithCheklistCV.State = value as StageInputTextWithCheklistCV.State

                state.inputTitle = activity.getString(R.string.msg_input_minimum_duration)
                state.inputSubDescription = activity.getString(R.string.msg_description_input_minimum_duration)
                // A missing checklist item shows as an empty picker value.
                state.inputValue = item?.name ?: ""
                // Checked only when the stored minimum payment id is positive; a null entity or
                // null id counts as 0, so for example id 3 gives checked and null gives unchecked.
                state.isChecked = (activity.viewModel.inputPriceEntity?.minPaymentId ?: 0) > 0
                state.inputType = StageInputTextWithCheklistCV.InputType.PICKER
                state.isEnable = true
                // Both listeners are built from the activity, with indices 11 and 12, so edit
                // activation and clicks are handled there.
                state.onActiveEditView = InputPriceKostLambda(activity, 11)
                state.onClickListener = InputPriceKostLambda(activity, 12)
            }
            20 -> {
                val item: FineModel? = firstArg as FineModel?
                val activity: InputPriceKostActivity = secondArg as InputPriceKostActivity
                val state: StageInputFineCV.State = value as StageInputFineCV.State

                // With no fine the form starts as total empty, deadline "1", unit day and
                // unchecked.
                state.inputFineTotal = item?.price?.toString() ?: ""
                state.inputDeadlineValue = item?.length?.toString() ?: "1"
                // The unit is matched by substring with week tested before month, so a type
                // containing both values becomes week, and any type containing neither, day
                // included, becomes day.
                state.inputDeadlineUnit = item?.durationType?.let { type ->
                    when {
                        type.contains(FineDurationType.WEEK.value) -> FineDurationType.WEEK.localValue
                        type.contains(FineDurationType.MONTH.value) -> FineDurationType.MONTH.localValue
                        else -> FineDurationType.DAY.localValue
                    }
                } ?: FineDurationType.DAY.localValue
                // The checkbox reflects only whether a fine exists, not whether its fields are
                // filled.
                state.isChecked = item != null
                state.isEnable = true
                // The validator and the three click and check listeners are all built from the
                // same activity, each with its own index.
                state.validator = InputPriceCostLambda(activity, 3)
                state.onClickDeadlineValueListener = InputPriceKostLambda(activity, 3)
                state.onClickDeadlineUnitListener = InputPriceKostLambda(activity, 4)
                state.onCheckedChangeListener = InputPriceKostLambda(activity, 5)
            }
            21 -> {
                val state: InputTempateMessageCV.State = firstArg as InputTempateMessageCV.State
                val isRestoredFromValue: Ref.BooleanRef = secondArg as Ref.BooleanRef
                val appliedValue: String = value as String

                // Comparing with the state's current message means re-applying the same text sets
                // no flag and fires no callback.
                val isCriticalDataChanged = state.messageValue != appliedValue
                if (isCriticalDataChanged) {
                    // The restore flag is raised before the listener runs, so any code the
                    // listener triggers already sees it set.
                    isRestoredFromValue.element = true
                    state.onMessageTextChangedListener?.invoke(appliedValue)
                }
            }
            22 -> {
                val text: String = firstArg as String
                val data: ItemAreaSuggestion = secondArg as ItemAreaSuggestion
                val state: LinkCV.State = value as LinkCV.State

                // Padding is 16 horizontally and 8 vertically by the order of the two Rectangle
                // arguments.
                state.componentPadding = Rectangle(Spacing.x16, Spacing.x8)
                state.text = text
                state.textStyle = CoreR.style.Link2
                // Link text equals the full text, so the whole string is the clickable link.
                state.linkText = text
                // The click listener is built from the suggestion item with index 7.
                state.onLinkClickListener = ComponentBinderFunction(data, 7)
            }
            23 -> {
                val data: ItemOwnerMetricCV.State = firstArg as ItemOwnerMetricCV.State
                val view: ItemOwnerMetricCV = secondArg as ItemOwnerMetricCV
                val state: AlertCV.State = value as AlertCV.State

                // This cast throws ClassCastException unless the alert state is the custom-icon
                // subtype, so only that subtype may reach this case.
                val alertState = state as AlertWithCustomIconCV.State

                state.singleTextState = TextViewCV.State().apply {
                    // The safe call on context means a view with no context gets a null label
                    // text.
                    text = view.context?.getString(CoreR.string.achieved)
                    textStyle = CoreR.style.Label4
                    textColor = ColorPalette.EMPEROR
                }
                state.componentMargin = Rectangle(top = Spacing.x8)
                // Zero padding together with the borderless flag makes the alert sit flush with
                // its surroundings.
                state.componentPadding = Rectangle(Spacing.x0, Spacing.x0)
                state.alertTypeSize = AlertTypeSize.SMALL
                state.isAlertBorderLess = true
                // The icon is taken from the metric state, so each metric item shows its own alert
                // icon.
                alertState.alertIconState = data.alertIconState
            }
            24 -> {
                val view: KeywordPrimeCV = firstArg as KeywordPrimeCV
                val action: KeywordPrimeCV.State = secondArg as KeywordPrimeCV.State
                val state: LinkCV.State = value as LinkCV.State

                state.text = view.context.getString(CoreR.string.see_other_keywords)
                state.textStyle = CoreR.style.Link2_Bold
                // Display text and link text are the same string, so the whole label is clickable.
                state.linkText = view.context.getString(CoreR.string.see_other_keywords)
                state.linkColor = LinkCV.LinkColor.BLACK
                // The click listener is built from the keyword component's state with index 12.
                state.onLinkClickListener = ComponentBinderFunction(action, 12)
            }
            25 -> {
                val dialog: KosFacilitiesDialog = firstArg as KosFacilitiesDialog
                val it: String = secondArg as String
                val state: KosFacilityCV.State = value as KosFacilityCV.State

                state.facilityIconDrawable = AdvanceIcon.ROOM_SIZE
                // The captured String is inserted into the meter format string to make the
                // facility label.
                state.facilityName = dialog.getString(R.string.msg_meter_format, it)
                state.facilityIconColor = dialog.getString(CoreR.color.tundora)
                // The same 16 spacing is used for the icon's right margin and for the item's
                // bottom margin.
                val margin = Spacing.x16.value
                state.facilityIconRightMargin = margin
                state.componentMargin = Rectangle(
                    bottom = Spacing.x16)
            }
            26 -> {
                val data: com.weldelin.template.entities.PhotoUrlEntity = firstArg as com.weldelin.template.entities.PhotoUrlEntity
                val action: KosPhotoRuleCV.State = secondArg as KosPhotoRuleCV.State
                val state: KosPhotoRuleItemCV.State = value as KosPhotoRuleItemCV.State

                // The medium-size URL of the photo is the one shown.
                state.photo = data.medium
                // A tap passes this photo entity to the rule component's click callback; nothing
                // happens when that callback is not set.
                state.onClick = {
                    action.onClick?.invoke(data)
                }
            }
            27 -> {
                val data: KosReviewCV.Photo? = firstArg as KosReviewCV.Photo?
                val action: KosReviewCV.State = secondArg as KosReviewCV.State
                val state: KosReviewPhotoCV.State = value as KosReviewPhotoCV.State

                // A null photo leaves the item without a URL.
                state.photoUrl = data?.photoUrl
                // The listener receives the tapped photo; a null photo is not passed on.
                state.onItemClickListener = {
                    data?.let { photo -> action.onClickPhotoItemListener?.invoke(photo) }
                }
            }
            28 -> {
                val data: KosReviewCardCV.Photo? = firstArg as KosReviewCardCV.Photo?
                val action: KosReviewCardCV.State = secondArg as KosReviewCardCV.State
                val state: KosReviewPhotoCV.State = value as KosReviewPhotoCV.State

                // Same binding as index 27 but for photos shown on a review card.
                state.photoUrl = data?.photoUrl
                // A null photo or a missing card listener makes a tap do nothing.
                state.onItemClickListener = {
                    data?.let { photo -> action.onClickPhotoItemListener?.invoke(photo) }
                }
            }
            else -> {
                // Any index without its own branch lands here and expects a reply entity and a
                // review detail activity.
                val it: ReplyOwnerEntity = firstArg as ReplyOwnerEntity
                val activity: KosReviewDetailActivity = secondArg as KosReviewDetailActivity
                val state: KosReviewReplyCV.State = value as KosReviewReplyCV.State

                state.reply = it.reply
                // The reply time is shown as a difference computed from the reply's creation time
                // in Unix form, using the activity as context.
                state.replyAt = DateHelper.getTimeDifference(activity, it.timeCreatedUnix)
            }
        }
    }
}
