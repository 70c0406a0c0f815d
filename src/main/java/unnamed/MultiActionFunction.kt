/*
 * Packs many small UI callbacks into one Function1 class. The integer id fixed at construction
 * picks the branch that invoke runs. The two constructor values are that branch's captured
 * context. The invocation argument is whatever the caller passes in, such as a component State to
 * fill, a clicked view, a picked date, an index or a database connection. Each branch casts all
 * three values to the types it expects, so the id, the captured values and the argument must be
 * supplied as a matching set. Most branches fill a State and attach listeners that call back into
 * the captured screen later; others act at once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.database.dao.NotificationDao_Impl
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityNotificationBinding
import com.weldelin.dabang.dialogs.SurveyDataConfirmationModalCV
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingCriteriaModel
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSCriteriaSettingCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.OwnerBookingSettingPreviewCV
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.MyUserMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherImageFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherUserMessageHolder
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.myKos.models.HelpItemModel
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.ScreenUtils
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper
import com.weldelin.dabang.models.SurveyTagModel
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity
import com.weldelin.dabang.ui.activities.NotificationActivity
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.weldelin.dabang.views.components.CheckboxNotificationCV
import com.weldelin.dabang.views.components.NotificationSettingCV
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared callback that runs one of several UI bindings, picked by [actionId],
 * using the two captured values and the invocation argument.
 */
class MultiActionFunction(
    private val actionId: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : Function1<Any?, Unit> {

    /**
     * Convenience form for branch 1. The message goes into primary and the fragment into
     * secondary, the order that branch's casts expect.
     */
    constructor(fragment: MyKosFragment, message: String) : this(1, message, fragment)

    /**
     * Every cast uses `as`, so a value of the wrong type throws ClassCastException instead of
     * being skipped. Only the branches declared with a nullable type accept null for that value.
     */
    override fun invoke(p1: Any?) {
        // Ids 0 to 25, 27 and 28 have their own branches. Any other value, including 26 or a
        // negative id, falls through to the final else branch and is treated as the kos filter
        // binding.
        when (actionId) {
            0 -> {
                // The room model may be null. In that case name, location, gender and photo are
                // all set to null, and the link still opens the information page with a null
                // argument.
                val data = primary as MyKosRoomModel?
                val context = secondary as MyKosFragment
                val state = p1 as MyRoomCV.State

                // The three positional spacings are passed in the order the Rectangle constructor
                // declares. Branch 2 uses the same call with x16 in the middle slot.
                state.componentMargin = Rectangle(
                    Spacing.x16,
                    Spacing.x8,
                    Spacing.x16
                )
                state.name = data?.name
                state.location = data?.areaCity
                state.gender = data?.formattedGender()
                state.linkText =
                    context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_kos_information)
                state.photo = data?.photo?.medium
                // The lambda captures data and the fragment. The page opens with whatever model
                // was bound here, not one looked up when the link is clicked.
                state.onLinkClick = {
                    context.openKosInformationPage(data)
                }
            }
            // Fills an expired-booking style modal. The message is inserted into the title's
            // format string, and the two buttons either close the modal or contact support.
            1 -> {
                val message = primary as String
                val context = secondary as MyKosFragment
                val state = p1 as DefaultModalCV.State

                state.illustration = Illustration.SORRY_BOOKING_EXPIRED
                state.title = context.getString(com.weldelin.dabang.R.string.msg_new_tenant_kost_date, message)
                state.subtitle = context.getString(com.weldelin.dabang.R.string.msg_offer_change_terminate_date)
                state.leftButtonText =
                    context.getString(com.weldelin.dabang.core.R.string.action_back)
                // findFragment walks up from the clicked view to the DefaultModalCV that hosts it.
                // The listener therefore only works for views inside that modal's fragment, and it
                // dismisses that exact instance.
                state.leftButtonOnClickListener = {
                    FragmentManager.findFragment<DefaultModalCV>(it).dismiss()
                }
                state.rightButtonText =
                    context.getString(com.weldelin.dabang.R.string.action_contact_us)
                state.rightButtonOnClickListener = {
                    context.contactCs()
                }
                // Only the secondary button's type is changed; the primary button keeps its
                // default type.
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
            }
            2 -> {
                val data = primary as HelpItemModel
                val context = secondary as MyKosFragment
                val state = p1 as MyKosHelpItemCV.State

                state.componentMargin = Rectangle(
                    Spacing.x16,
                    Spacing.x16,
                    Spacing.x16
                )
                state.title = data.name
                state.link = data.link
                // data.link is read when the link is clicked. It is the same value just written to
                // state.link unless the model changes in between.
                state.onLinkClick = {
                    context.openSchemePage(data.link)
                }
            }
            // The Activity passed in supplies only its runtime class. Its own instance is never
            // used, and a new instance of that class is started from the captured activity. The
            // photo URL travels as a string extra under a fixed key.
            3 -> {
                val activity = primary as MyKosInformationDetailActivity
                val photoUrl = secondary as String
                val newActivity = p1 as Activity

                activity.launchActivity(
                    cls = newActivity::class,
                    extras = mapOf(
                        "feature_manage_contract_extra_photo_url" to photoUrl
                    )
                )
            }
            // The same string is written as both the whole text and its link part, so the entire
            // text acts as the link.
            4 -> {
                val linkText = primary as String
                val myRoomState = secondary as MyRoomCV.State
                val state = p1 as LinkCV.State

                state.text = linkText
                state.linkText = linkText
                state.linkColor = LinkCV.LinkColor.BLACK
                // The room state's onLinkClick is read at click time, not bind time. A handler
                // assigned to it later is still used, and if it is null the click does nothing.
                state.onLinkClickListener = {
                    myRoomState.onLinkClick?.invoke()
                }
            }
            // The clicked view is cast but not used. The message model captured at bind time goes
            // to the holder's resend handler, and a null listener makes the click a no-op.
            5 -> {
                val holder = primary as MyUserMessageHolder
                val data = secondary as ChatMessageModel

                @Suppress("UNUSED_VARIABLE")
                val view = p1 as View

                holder.clickListener?.onResendMessageItemClick(data)
            }
            6 -> {
                val fragment = primary as MyVoucherFragment
                val content = secondary as Context
                val voucher = p1 as VoucherModel

                // The view model's current status string chooses the status passed to the detail
                // screen. Only "active", "expired" and "used" open it; any other value, or null,
                // makes the click do nothing.
                when (fragment.viewModel.statusVoucher.value) {
                    "active" -> {
                        DetailVoucherActivity.startActivity(
                            content,
                            voucher.id,
                            "active",
                            "Voucher List Roomly"
                        );
                    }

                    "expired" -> {
                        DetailVoucherActivity.startActivity(
                            content,
                            voucher.id,
                            "expired",
                            "Voucher List Roomly"
                        );
                    }

                    "used" -> {
                        DetailVoucherActivity.startActivity(
                            content,
                            voucher.id,
                            "used",
                            "Voucher List Roomly"
                        );
                    }
                }
            }
            // Handles a date picked in the survey form. The steps run in order: format the date
            // into the activity's text, store it as a Calendar, then rebind the input field.
            7 -> {
                val state = primary as DatePickerDialogCV.State
                val activity = secondary as NewFormSurveyActivity
                val date = p1 as Date

                state.logIfDebug("On Selected by datePicker ... $date")

                // The pattern gives the full weekday name, a two-digit day, an abbreviated month
                // and a four-digit year. Locale("in") uses the legacy Indonesian language code, so
                // the weekday and month names come out in that language.
                activity.dateSurveyText = DateHelper.dateToString(
                    date,
                    "EEEE, dd MMM yyyy",
                    Locale("in")
                )

                // A fresh Calendar is built for each pick, so a Calendar stored earlier is
                // replaced, not changed in place.
                activity.selectedDateCalendar = Calendar.getInstance().apply {
                    time = date
                }

                // This reads activity.dateSurveyText, which was assigned a few lines above. Moving
                // this bind before that assignment would show the previously picked date.
                activity.binding.dateSurveyInputView.bind {
                    inputText = activity.dateSurveyText
                }
            }
            // Binds one time tag in the survey form. A tag counts as selected only when its id
            // matches the stored choice and the date check does not flag its text.
            8 -> {
                val activity = primary as NewFormSurveyActivity
                val item = secondary as SurveyTagModel
                val state = p1 as TagCV.State

                val isDateNotSame = activity.isDateNotSame(item.text)
                val isSelected =
                    activity.surveySelection.selectedSpecificTime == item.id && !isDateNotSame

                state.text = item.text
                state.tagSize = TagCV.TagSize.MEDIUM
                // Selection wins over the disabled flag only because isSelected already requires
                // that flag to be false. For example, a matching id whose text is flagged gives
                // DISABLE, no icon and no listener.
                state.tagStyle = when {
                    isSelected -> TagCV.TagStyle.ACTIVE
                    isDateNotSame -> TagCV.TagStyle.DISABLE
                    else -> TagCV.TagStyle.INACTIVE
                }
                state.tagId = item.id
                state.icon = when {
                    isSelected -> BasicIcon.CHECKMARK
                    else -> null
                }
                // A listener is attached only to tags that can be chosen. Selected and disabled
                // tags both get null, so tapping them does nothing.
                state.onClickListener = if (!isDateNotSame && !isSelected) {
                    {
                        activity.selectChosenTimeOnActivity(item.text, item.id)
                    }
                } else {
                    null
                }
            }
            // Re-evaluates an existing tag against a newly selected id without rebuilding it.
            // Unlike branch 8, the date check here receives the tag's id, with an empty string
            // when the id is null.
            9 -> {
                val itemSelectedId = primary as String
                val activity = secondary as NewFormSurveyActivity
                val state = p1 as TagCV.State

                val isSelected = state.tagId == itemSelectedId
                val isDateNotSame = activity.isDateNotSame(state.tagId.orEmpty())
                val nextTagStyle = when {
                    isSelected && !isDateNotSame -> TagCV.TagStyle.ACTIVE
                    isDateNotSame -> TagCV.TagStyle.DISABLE
                    else -> TagCV.TagStyle.INACTIVE
                }
                val nextIcon = when {
                    isSelected && !isDateNotSame -> BasicIcon.CHECKMARK
                    else -> null
                }

                // Style and icon are assigned only when the computed value differs from the
                // current one. An unchanged tag therefore gets no new writes to these two
                // properties.
                if (state.tagStyle != nextTagStyle) {
                    state.tagStyle = nextTagStyle
                }
                if (state.icon != nextIcon) {
                    state.icon = nextIcon
                }
                // For example, a tag whose id equals itemSelectedId and is not flagged becomes
                // ACTIVE with a checkmark and loses its listener. The tag's id is passed as both
                // time and timeId.
                state.onClickListener = if (!isDateNotSame && !isSelected) {
                    {
                        activity.selectChosenTimeOnActivity(
                            time = state.tagId.orEmpty(),
                            timeId = state.tagId.orEmpty()
                        )
                    }
                } else {
                    null
                }
            }
            10 -> {
                val termsText = primary as SpannableStringBuilder
                val activity = secondary as NewFormSurveyActivity
                val state = p1 as CheckBoxCV.State

                // Only the left margin is given, so the other sides keep the Rectangle defaults.
                state.componentMargin = Rectangle(
                    left = Spacing.x16
                )
                state.checkBoxDescription = termsText
                state.isLinkClickable = true
                // The new checked value is ignored. The activity recomputes its button state by
                // itself on every change.
                state.onCheckChangedListener = { _ ->
                    activity.updateButtonState()
                }
            }
            // Runs on a survey button click. It shows a confirmation modal, and the date picker is
            // set up only when the modal's primary button is pressed.
            11 -> {
                val state = primary as ButtonCV.State
                val activity = secondary as NewFormSurveyActivity

                @Suppress("UNUSED_VARIABLE")
                val view = p1 as View

                state.logIfDebug("Clicked on button survey")

                // The modal is shown on the activity's fragment manager with a null tag, so it
                // cannot be found by tag later.
                SurveyDataConfirmationModalCV.create {
                    primaryButtonOnClickListener = { activity.setupDatePicker() }
                }.show(activity.supportFragmentManager, null)
            }

            // Maps a chosen notification filter to a pager page by comparing its value, ignoring
            // case, with two localized labels.
            12 -> {

                val activity = primary as NotificationActivity
                val binding = secondary as ActivityNotificationBinding
                val model = p1 as FilterModel

                // For example, a value equal to the bill label in any letter case selects page 1.
                // Any value matching neither label, including an empty one, lands on page 2.
                if (model.value.equals((activity.getString(com.weldelin.dabang.core.R.string.notification_filter_label_main)), true)) {
                    binding.notificationViewPager.currentItem = 0

                } else if (model.value.equals((activity.getString(com.weldelin.dabang.core.R.string.notification_filter_label_bill)), true)) {
                    binding.notificationViewPager.currentItem = 1

                } else {
                    binding.notificationViewPager.currentItem = 2
                }
            }
            // Inserts the clicked-notification row using the connection passed in, so it runs
            // inside whatever database call supplied that connection.
            13 -> {
                val binding = primary as NotificationDao_Impl
                val clickedNotif = secondary as NotificationClickedTable

                val connection = p1 as SQLiteConnection
                binding.__insertionAdapterOfNotificationClickedTable.insert(connection, clickedNotif)
            }

            // Binds one notification-setting checkbox from its entity. The initial checked state
            // comes from data.isSelected.
            14 -> {
                val data = primary as SettingNotifEntity
                val notifSetting = secondary as NotificationSettingCV
                val state = p1 as CheckboxNotificationCV.State

                state.componentPadding = Rectangle(
                    left = Spacing.x16,
                )
                state.title = data.label
                state.key = data.key
                state.isChecked = data.isSelected
                // The checked value is written to data for every entry, so the listener
                // reports the new value.
                state.checkboxListener = { _: String, isChecked: Boolean ->
                    val isSameIndex = data == notifSetting.state.listSettingNotif
                        ?.elementAtOrNull(NotificationSettingCV.DEFAULT_ROW_INDEX)

                    data.isSelected = isChecked
                    notifSetting.state.checkedNotifListener?.invoke(
                        data.key.orEmpty(),
                        data.isSelected
                    )
                }
            }

            // Sets up a large warning alert whose title and description both insert the room name
            // into their format strings.
            15 -> {
                val activity = primary as OnBoardingBroadcastChatActivity
                val roomName = secondary as String
                val state = p1 as AlertCV.State

                state.componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
                state.apply {
                    alertTitle = activity.getString(
                        com.weldelin.dabang.feature.broadcastChat.R.string.title_alert_broadcast,
                        roomName
                    )
                    alertTypeSize = AlertTypeSize.LARGE
                    alertDescription = activity.getString(
                        com.weldelin.dabang.feature.broadcastChat.R.string.description_alert_broadcast,
                        roomName
                    )
                    alertType = AlertType.WARNING_ALERT
                }
            }

            // The argument is a page index into the submission list. getOrNull means an index that
            // is negative or past the end leaves the screen unchanged.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val listSubmissionData = primary as List<GoldPlusPreSubmissionModel>
                val activity = secondary as OnBoardingGoldPlusSubmissionActivity
                val index = p1 as Int
                listSubmissionData.getOrNull(index)?.let { selectedOnBoardingPage ->
                    activity.binding.apply {
                        titleOnBoardingTextView.text = selectedOnBoardingPage.title
                        descriptionOnBoardingTextView.text = selectedOnBoardingPage.description

                        // The view is hidden for a null or blank title image. The load below uses
                        // the same test, so an image is only loaded into a visible view.
                        titleImageView.isVisible =
                            selectedOnBoardingPage.titleImage.isNullOrBlank().not()

                        selectedOnBoardingPage.titleImage?.takeIf {
                            !it.isBlank()
                        }?.let { titleImageUrl ->
                            activity.binding.titleImageView.apply {
                                // Both minimum sizes come from dimension resources in pixels and
                                // are set before the SVG load starts.
                                minimumHeight =
                                    activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_27dp)
                                minimumWidth =
                                    activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_190dp)
                                GlideSvgHelper()
                                    .setContext(activity)
                                    .loadSvgImageUrl(this, titleImageUrl)
                            }
                        }
                    }
                }
            }

            // Sizes an onboarding illustration to the screen width less 64.dp(), with wrap-content
            // height, and fits it centered.
            17 -> {

                val parent = primary as ViewGroup
                val item = secondary as OnboardingSliderItem
                val state = p1 as IllustrationCV.State

                state.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // For example, if getScreenWidth returns 1080 and 64.dp() returns 192, the
                    // custom width is 888. The parent is used only for its context.
                    imageSize = ImageSize.custom(
                        ScreenUtils.getScreenWidth(parent.context) - 64.dp(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    illustration = item.illustration
                }
            }

            // The clicked view is cast but not used. The captured image message goes to the
            // holder's image handler, and nothing happens if its listener is null.
            18 -> {

                val holder = primary as OtherImageFileMessageHolder
                val data = secondary as ChatMessageModel

                @Suppress("UNUSED_VARIABLE")
                val view = p1 as View

                holder.clickListener?.onImageClick(data)
            }

            // Forwards a click on another user's message to the holder's listener with the
            // captured model. A null listener ignores it.
            19 -> {

                val holder = primary as OtherUserMessageHolder
                val data = secondary as ChatMessageModel

                @Suppress("UNUSED_VARIABLE")
                val view = p1 as View

                holder.clickListener?.onUserMessageItemClick(data)
            }

            // The Boolean argument means the action was cancelled. The property list refreshes
            // only when it is false and the captured kost data is not null.
            20 -> {

                val view = primary as OwnerAdsFragment
                val dataKost = secondary as OwnerDataKostEntity?
                val isCancel = p1 as Boolean

                if (!isCancel) {
                    if (dataKost != null) {
                        view.ownerPropertyAdapter.refreshData(dataKost)
                    }
                }
            }

            // Handles a stepper change. The view model stores the new count for this enum's type
            // first, and the rent count section is rebound after it.
            21 -> {

                val activity = primary as OwnerBookingSettingActivity
                val item = secondary as BookingStayEnum
                val newValue = p1 as Int

                activity.viewModel.setCurrentStepperValueBasedOnRentCount(
                    item.type,
                    newValue
                )
                activity.bindRentCountSection()
            }

            // Binds one booking criteria switch, keyed by item.key, which both reads and writes
            // the active flag.
            22 -> {
                val item = primary as BookingCriteriaModel
                val activity = secondary as OwnerBookingSettingActivity
                val state = p1 as BSSCriteriaSettingCV.State

                state.componentMargin = Rectangle(
                    top = Spacing.x8
                )
                state.id = item.key
                state.title = item.name
                state.subtitle = item.description
                state.isActive = activity.viewModel.isDocumentActive(item.key)
                // The first callback argument is ignored. After the view model records the change,
                // the tenant section is rebound.
                state.onSwitchChange = { _, isChatActive ->
                    activity.viewModel.onDocChange(item.key, isChatActive)
                    activity.bindProspectiveTenantSection()
                }
            }

            // The same resource string is used as text and link text, so the whole line is the
            // link. A click runs the captured lambda.
            23 -> {
                val view = primary as OwnerBookingSettingPreviewCV
                @Suppress("UNCHECKED_CAST")
                val item = secondary as () -> Unit
                val state = p1 as LinkCV.State

                state.text =
                    view.resources.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_title_change_time)
                state.textGravity = Gravity.START
                state.linkText =
                    view.resources.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_title_change_time)
                state.linkStyle = LinkCV.LinkStyle.BASIC
                state.linkColor = LinkCV.LinkColor.BLACK
                state.onLinkClickListener = {
                    item.invoke()
                }
            }

            // Shows the error message while putting the activity's current newPhoneNumber back
            // into the field. That value is read when this branch runs.
            24 -> {
                val message = primary as String
                val activity = secondary as OwnerChangePhoneUniqueCodeActivity
                val inputFieldCVState = p1 as InputFieldCV.State

                inputFieldCVState.apply {
                    inputErrorText = message
                    inputText = activity.newPhoneNumber
                }
            }

            // Sets the radio options from the captured list. A selection passes only its id to the
            // activity; the other two callback arguments are ignored.
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val listItem = primary as List<RadioCVState>
                val activity = secondary as OwnerChangeRoomNumberActivity
                val state = p1 as RadioGroupCV.State

                state.radioButtonList = listItem
                state.onRadioSelectedListener = { selectedId, _, _ ->
                    activity.getPickedRoom(selectedId)
                }
            }

            // Refreshes the contract detail list. setupButton receives the list before it is
            // handed to the adapter, and a null adapter skips the diff.
            27 -> {

                val roomContractActivity = primary as OwnerContractDetailActivity
                @Suppress("UNCHECKED_CAST")
                val list = secondary as ArrayList<Component<*>>
                val isForbiddenFreeze = p1 as Boolean

                roomContractActivity.setupButton(list, isForbiddenFreeze)
                roomContractActivity.sectionListAdapter?.diffCalculateAdapter(list)

                // The auto-scroll runs only once per flag. For example, with 5 components it
                // scrolls to position 4 and then clears isNeedAutoScrollDown, so later refreshes
                // do not scroll again.
                if (roomContractActivity.isFromNotifAndTenantUpcoming() && roomContractActivity.viewModel.isNeedAutoScrollDown) {
                    roomContractActivity.binding.activitySectionList.smoothScrollToPosition(list.size - 1)
                    roomContractActivity.viewModel.isNeedAutoScrollDown = false
                }
            }

            // Fills a toast with the captured message and anchors it to the list activity's toast
            // container.
            28 -> {
                val message = primary as String
                val ownerContractListActivity = secondary as OwnerContractListActivity
                val toastCV = p1 as ToastCV.State

                toastCV.toastMessage = message
                toastCV.toastAnchor = ownerContractListActivity.binding.activityToastCVContainer
            }

            else -> {

                // Default branch for every id without its own case. It shows the picked room's
                // title in a kos filter set to SUCCESS, and tapping it opens the filter.
                val ownerContractListActivity = primary as OwnerContractListActivity
                val selected = secondary as RoomModel
                val billingFilterKosCVState = p1 as BillingFilterKosCV.State

                billingFilterKosCVState.title = ownerContractListActivity.getString(
                    com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_select_kos
                )
                billingFilterKosCVState.viewState = BillingFilterKosCV.ViewState.SUCCESS
                billingFilterKosCVState.selected = selected.roomTitle
                billingFilterKosCVState.actionClick = {
                    ownerContractListActivity.openKosFilter()
                }
            }
        }
    }

}
