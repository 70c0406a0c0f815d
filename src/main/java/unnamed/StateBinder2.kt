/*
 * Fills in a UI component state, or carries out a screen action, for one indexed item. Which
 * branch runs is picked by the integer kind fixed at construction. An instance is a one-argument
 * function: invoke receives the value, usually a component State, and combines it with the
 * captured target and index. Each branch casts target and value to the types it needs, so a kind
 * paired with the wrong target or value fails with ClassCastException. Most branches only assign
 * state fields. The others call view models, request permissions or launch an activity, and all of
 * them return Unit.
 */
package unnamed

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import com.weldelin.dabang.adapters.AddPhotoAdapterV3
import com.weldelin.dabang.adapters.CampusCitySearchAdapter
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.booking.ui.components.AlertScarcityCV
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastReceiverModel
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastReceiverItemCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.ui.components.OnBoardingMamiAdsCV
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.items.AddPhotoItemV3
import com.weldelin.dabang.items.CampusItem
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.weldelin.dabang.views.components.OwnerManageKosMenuCV
import com.weldelin.dabang.views.components.RoomSuggestionCV
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.formatToStringNumber
import com.dormelor.pay.ui.components.MonthItemComponent
import com.dormelor.pay.ui.dialogs.ChooseMonthDialog
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.TotalBroadcastReceiverCV

/**
 * Binds the state of an indexed component; [kind] selects which component is bound.
 */
class StateBinder2(
    val index: Int,
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Accepts target before index and simply forwards both into the primary constructor, so either
     * argument order produces the same binder.
     */
    constructor(target: Any?, index: Int, kind: Int) : this(index, target, kind)

    /**
     * Kinds 0 through 20 each have their own branch, and every other kind, negative ones included,
     * falls to the final tooltip branch; the returned value is always Unit, so callers rely only
     * on the changes made to value or target.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val adapter = target as AddPhotoAdapterV3
                val state = value as AddPhotoItemV3.State
                // Index is the position in the adapter whose item becomes this photo item's media
                // entity.
                state.mediaEntity = adapter.getItem(index)
                return Unit
            }
            1 -> {
                // Adds a span entry to the bucket at position index: for a value of [4, 2, 7] it
                // appends Pair(2..7, [4, 2, 7]) to ranges[index], keeping the original list next
                // to the range that covers it.
                val ranges = target as ArrayList<MutableList<Pair<IntRange, List<Int>>>>
                val indices = value as List<Int>
                val i = index
                // minOrNull returns null only for an empty list, so an empty value throws
                // NoSuchElementException here; a non-empty list also gives a non-null max below.
                val min = indices.minOrNull()
                if (min == null) {
                    throw NoSuchElementException()
                }
                val max = indices.maxOrNull()
                if (max == null) {
                    throw NoSuchElementException()
                }
                // ranges must already hold a bucket at index, otherwise this throws
                // IndexOutOfBoundsException.
                ranges[i].add(Pair(min..max, indices))
                return Unit
            }
            2 -> {
                val viewContext = (target as BookingRentSectionCV).context
                val state = value as TextViewCV.State
                // Index is the number formatted into the maximum rent count title of the booking
                // form section.
                state.text = viewContext.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_max_rent_count_section_booking_form, index)
                state.textColor = ColorPalette.BOULDER
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                return Unit
            }
            3 -> {
                val model = target as BroadcastReceiverModel
                val state = value as BroadcastReceiverItemCV.State
                // Shown numbers count from one, so the receiver at index 0 is displayed as 1.
                state.number = index + 1
                state.title = model.title
                state.description = model.description
                return Unit
            }
            4 -> {
                val adapter = target as CampusCitySearchAdapter
                val state = value as CampusItem.State
                // The item at position index in the search adapter is bound in search mode.
                state.subChildEntity = adapter.getItem(index)
                state.mode = CampusItem.MODE_SEARCH
                return Unit
            }
            5 -> {
                val dialog = target as ChooseMonthDialog
                val state = value as MonthItemComponent.State
                // Index is both the item's key and, after number formatting, the month text read
                // with the "MM" pattern below.
                state.key = index
                val monthStr = index.formatToStringNumber()
                val density = dialog.resources.displayMetrics.densityDpi
                // Low, medium and high density screens show the short month name
                val monthType = if (density != DisplayMetrics.DENSITY_LOW && density != DisplayMetrics.DENSITY_MEDIUM && density != DisplayMetrics.DENSITY_HIGH) "MMMM" else "MMM"
                state.value = DateHelper.convertDateFormat(monthStr, "MM", monthType)
                // Every item gets the dialog's current month as its selected value, so selection
                // follows the dialog and not this item's index.
                state.selected = dialog.month
                state.selectedColor = ColorPalette.WILD_SAND
                // A click answers the listener with "month-year" (the year picked in the selector).
                state.onItemClick = { month -> dialog.listener?.onEvent("$month-${dialog.selectedYear}") }
                return Unit
            }
            6 -> {
                val activity = target as CreateBroadcastChatActivity
                val state = value as TotalBroadcastReceiverCV.State
                // Here index carries the total number of broadcast receivers rather than a
                // position.
                state.totalBroadcastReceiver = index
                state.seeBroadcastReceiverOnClickListener = CreateBroadcastChatClickAction(activity, 3)
                return Unit
            }
            7 -> {
                val activity = target as DetailReportClickActivity
                val state = value as ComponentState
                // Every invocation of this kind asks the view model to load visitor statistics for
                // index, and only afterwards sets padding on the state.
                activity.viewModel.loadPremiumStatisticVisitor(index)
                val x16 = Spacing.x16
                state.componentPadding = Rectangle(x16)
                return Unit
            }
            8 -> {
                val activity = target as Activity
                val view = value as View
                val utils = PermissionUtils
                // Write and read storage permissions are spread into one array and requested in a
                // single flow, and index is passed through as the flow's third argument.
                utils.requestPermissionFlow(
                    activity,
                    arrayOf(*utils.getWriteStoragePermissions(), *utils.getReadStoragePermissions()),
                    index
                )
                return Unit
            }
            9 -> {
                val activity = target as GoldPlusPackageDetailActivity
                val state = value as LabelCV.State
                val string = activity.getString(com.weldelin.dabang.core.R.string.title_discount_format)
                // String.format fills index into the discount title pattern using the default
                // locale.
                val str = String.format(string, index)
                state.labelText = str
                // Discount labels on the package detail screen always use the red rainbow style.
                state.labelStyle = LabelCV.LabelStyle.RAINBOW_RED
                return Unit
            }
            10 -> {
                // Styled the same way as kind 19, with a Spacing.x4 top margin and the discount
                // text built from index.
                val viewContext = (target as GoldPlusPeriodSegmentCV).context
                val state = value as TextViewCV.State
                val x4 = Spacing.x4
                state.componentMargin = Rectangle(top = x4)
                state.textColor = ColorPalette.ROSE_MADDER
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label3_Bold
                val str = viewContext.getString(com.weldelin.dabang.lib.core.ui.R.string.int_format_discount)
                val strFormat = String.format(str, index)
                state.text = strFormat
                return Unit
            }
            11 -> {
                val activity = target as GoldPlusRegistrationKosListActivity
                val selected = value as Boolean
                // The selection is toggled first because the steps below all read the updated view
                // model: the select-all switch, the terms check box, the total count and the
                // bottom views.
                activity.viewModel.toggleSelectKosByIndex(index, selected)
                activity.binding.selectAllKosSwitch.setChecked(activity.viewModel.isAllKosSelected())
                // Once the last kos is deselected and the total reaches zero, the terms check box
                // is set back to checked.
                if (activity.viewModel.getTotalSelectedKos() == 0) {
                    activity.binding.termConditionCheckBox.setChecked(true)
                }
                activity.updateTotalSelectedKos()
                activity.setBottomViewsVisible(activity.viewModel.isSelectedKos())
                return Unit
            }
            12 -> {
                val entity = target as SuggestionLocationEntity.RoomEntity
                val state = value as RoomSuggestionCV.State
                state.componentPadding = Rectangle(vertical = Spacing.x12)
                // Index is stored as the suggestion's order, next to the room entity taken from
                // target.
                state.order = index
                state.roomEntity = entity
                return Unit
            }
            13 -> {
                val billActivity = target as MyKosBillActivity
                val activity = value as Activity
                // The value Activity is used only to resolve the class of the screen to launch;
                // the bill activity stays the one that launches it.
                val activityKClass = ActivityClassHelper.getActivityKClass(activity, "activity")
                val viewModel = billActivity.viewModel
                // A missing contract or room id is sent as 0, while the other nullable fields from
                // kosResponse are put into the extras as null.
                val extras = mapOf(
                    "extra_invoice_id" to index,
                    "extra_contract_id" to (viewModel.kosResponse?.contract?.id?.toInt() ?: 0),
                    "id_property_review" to (viewModel.kosResponse?.room?.songId?.toInt() ?: 0),
                    "extra_group_channel_url" to viewModel.kosResponse?.room?.groupChannelUrl,
                    "extra_booking_model" to viewModel.getBookingDate(),
                    "extra_is_reviewed" to (viewModel.kosResponse?.personalized?.isReviewed() == true),
                    "extra_is_contract_terminated" to viewModel.isTerminatedContract(),
                    "extra_is_controlled_property" to viewModel.kosResponse?.room?.isControlledProperty,
                    "extra_is_have_deposit" to viewModel.kosResponse?.isHaveDeposit,
                    "extra_bank" to viewModel.kosResponse?.bank,
                    "extra_room_name" to viewModel.kosResponse?.room?.name
                )
                // The screen is started for a result with request code 21, and index travels as
                // the invoice id.
                billActivity.launchActivityForResult(activityKClass, 21, extras)
                return Unit
            }
            14 -> {
                val type = target as HorizontalPointerCV.PointerType
                val state = value as BookingProgressCV.State
                state.backgroundColor = ColorPalette.WILD_SAND
                val x0 = Spacing.x0
                val x16 = Spacing.x16
                state.componentPadding = Rectangle(x0, x16)
                state.componentMargin = Rectangle(top = x16)
                // Index marks the selected step of the progress bar, and target supplies that
                // pointer's type.
                state.selectedPosition = index
                state.selectedType = type
                return Unit
            }
            15 -> {
                val adsState = target as OnBoardingMamiAdsCV.State
                val state = value as ImageHolder.State
                // In this branch index is the drawable value itself, not a position, and size and
                // tint are copied from the onboarding state.
                state.imageDrawable = index
                state.imageSize = adsState.imageIconSize
                state.imageTint = adsState.imageColor
                return Unit
            }
            16 -> {
                val activity = target as OwnerContractListActivity
                val state = value as AlertCV.State
                state.alertType = AlertType.WARNING_ALERT
                state.isAlertCloseIconVisible = false
                val currentFilterKey = activity.viewModel.currentFilterKey
                // On the ALL filter the count appears in a medium alert's description next to a
                // button; on ACTIVE it moves to a large alert's title with no button; any other
                // filter leaves those four fields unchanged.
                if (currentFilterKey == ContractFilterEnum.ALL.key) {
                    state.alertDescription = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_counter_unclaimed, index.toString())
                    state.alertTitle = null
                    state.alertTypeSize = AlertTypeSize.MEDIUM
                    state.alertButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_who_not_connected_dormelor)
                } else if (currentFilterKey == ContractFilterEnum.ACTIVE.key) {
                    state.alertDescription = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_reminder_connect_account)
                    state.alertTitle = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_counter_unclaimed, index.toString())
                    state.alertTypeSize = AlertTypeSize.LARGE
                    state.alertButtonText = null
                }
                // The listener is set for every filter, and it always switches to the ACTIVE tab.
                state.onAlertButtonClickListener = { activity.setTab(ContractFilterEnum.ACTIVE.key) }
                return Unit
            }
            17 -> {
                val sectionState = target as OwnerDashboardPerformanceKosSectionCV.State
                val state = value as OwnerManageKosMenuCV.State
                // getOrNull gives null when a list is null or shorter than index, so missing
                // entries leave the menu fields null and do not throw.
                state.menuTitle = sectionState.menuTitles?.getOrNull(index)
                state.menuDescription = sectionState.menuDescription?.getOrNull(index)
                state.menuIcon = sectionState.menuIcons?.getOrNull(index)
                // A tap reports this menu's event code (clickEvents at the same index) to the section's listener.
                state.onClickCallback = {
                    sectionState.clickEvents?.getOrNull(index)?.let { sectionState.onClickListener?.invoke(it) }
                }
                val x16 = Spacing.x16
                val value: Spacing
                // The second Rectangle argument is Spacing.x0 for the first menu and Spacing.x16
                // for later ones: index 0 gives Rectangle(x16, x0, x16) and index 2 gives
                // Rectangle(x16, x16, x16).
                if (index > 0) {
                    value = x16
                } else {
                    value = Spacing.x0
                }
                state.componentMargin = Rectangle(x16, value, x16)
                return Unit
            }
            18 -> {
                val labels = target as List<*>
                val state = value as LabelCV.State
                // The element at index must be a String; a different element type throws
                // ClassCastException, and an index outside the list throws
                // IndexOutOfBoundsException.
                state.labelText = labels[index] as String
                state.labelStyle = LabelCV.LabelStyle.PILL_GREY
                return Unit
            }
            19 -> {
                // Styled the same way as kind 10, but built for the special period segment.
                val viewContext = (target as SpecialGoldplusPeriodSegmentCV).context
                val state = value as TextViewCV.State
                val x4 = Spacing.x4
                state.componentMargin = Rectangle(top = x4)
                state.textColor = ColorPalette.ROSE_MADDER
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label3_Bold
                val str = viewContext.getString(com.weldelin.dabang.lib.core.ui.R.string.int_format_discount)
                val strFormat = String.format(str, index)
                state.text = strFormat
                return Unit
            }
            20 -> {
                val activity = target as TenantBookingFormActivity
                val state = value as AlertScarcityCV.State
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                // Index is the remaining room count formatted into the scarcity message, and the
                // three margin sides are set to Spacing.x16.
                state.textState.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.n_remaining_rooms_dont_miss_out, index)
                return Unit
            }
            else -> {
                val tooltip = target as TooltipCV
                val state = value as ImageHolder.State
                // Only the image whose index equals tooltip.pageIndex gets the BRAND tint: with
                // pageIndex 2, index 2 is BRAND and index 0 is ALTO.
                state.imageTint = if (index == tooltip.pageIndex) ColorPalette.BRAND else ColorPalette.ALTO
                return Unit
            }
        }
    }
}
