/*
 * Serves as one function object behind many callbacks of the tenant booking form, with the integer
 * selector choosing which branch runs and what type the untyped argument is cast to. Binding
 * branches fill a component State from the activity's view model and resources, and attach further
 * instances of this class, or of TenantBookingFormAction, as click or change listeners, so one
 * callback chains into another selector. Event branches write the edited value into the view
 * model, often set lastEditedSection, and then ask the activity to refresh the affected sections.
 * Any selector not listed falls through to the price-section binding, and each branch expects its
 * argument to match its cast.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.entities.BookingFAQEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.ui.components.BookingCheckInSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingDurationSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFaqSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingRoomSectionCV
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

class TenantBookingFormBindLambda(val activity: TenantBookingFormActivity, val selector: Int) : (Any?) -> Unit {
    // selector picks which of the activity's bind callbacks this instance runs
    override operator fun invoke(p1: Any?) {
        when (selector) {
0 -> {
        val state = p1 as BookingFaqSectionCV.State
                    // Title and FAQ list stay null when the preview model or its help block is
                    // absent.
                    state.title = activity.viewModel.previewBookingModel?.help?.title
                    state.faqs = activity.viewModel.previewBookingModel?.help?.listMenu
                    // Each FAQ click goes to selector 20, which tracks the click and opens that
                    // FAQ's link.
                    state.onFaqClick = TenantBookingFormBindLambda(activity, 20)
                }
1 -> {
        val state = p1 as BookingRoomSectionCV.State
                    // Every room field is left null while roomModel is null.
                    state.roomName = activity.viewModel.roomModel?.roomName
                    state.roomGender = activity.viewModel.roomModel?.formattedRoomGender
                    state.roomPhoto = activity.viewModel.roomModel?.roomPhoto
                    state.subDistrict = activity.viewModel.roomModel?.subDistrict
                    state.facilities = activity.viewModel.roomModel?.formattedFacilities
                }
2 -> {
        val date = p1 as String
                    // The picked date arrives as a string; the save is tracked first, then the
                    // activity applies the date.
                    activity.viewModel.trackSaveCheckInDateClicked(activity)
                    activity.updateCheckInDate(date)
                }
3 -> {
        val state = p1 as BookingCheckInSectionCV.State
                    // Reformats the stored year-month-day string into a weekday, day, month-name
                    // and year form using the given patterns.
                    state.checkInDate = DateHelper.convertDateFormat(
                        activity.viewModel.checkInDate,
                        "yyyy-MM-dd",
                        "EEEE, dd MMMM yyyy"
                    )
                    // Editing the date is handed to TenantBookingFormAction with selector 7.
                    state.onEditCheckInClick = TenantBookingFormAction(activity, 7)
                    state.isInRangeCheckInDate = activity.viewModel.isInRangeCheckInDate()
                }
4 -> {
        val state = p1 as LinkCV.State
                    // Both texts come from shared UI resources; only tapping the link part runs
                    // selector 19.
                    state.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.document_for_owner_needs)
                    state.textColor = ColorPalette.DUSTY_GRAY
                    state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                    state.linkText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.is_my_data_safe)
                    state.linkColor = LinkCV.LinkColor.GRAY
                    state.linkStyle = LinkCV.LinkStyle.BASIC_BOLD
                    state.textGravity = Gravity.START
                    state.onLinkClickListener = TenantBookingFormBindLambda(activity, 19)
                }
5 -> {
        val state = p1 as EmptyStateCV.State
                    state.title = activity.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_error_booking_form)
                    state.subtitle = activity.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_error_booking_form)
                    state.illustration = Illustration.EMPTY_STATE
                    // The illustration fills the parent's width, and its height is the
                    // dabang_216dp dimension converted to pixels.
                    state.illustrationSize = ImageSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp)
                    )
                    state.buttonText = activity.getString(com.weldelin.dabang.R.string.action_try_again)
                    // The retry button runs selector 21, which reloads the form data through the
                    // view model.
                    state.buttonOnClickListener = TenantBookingFormBindLambda(activity, 21)
                }
6 -> {
        val state = p1 as BookingDurationSectionCV.State
                    // A stored duration of 1 is replaced by the minimum stepper value, and the
                    // state shows that value on this bind.
                    state.duration = if (activity.viewModel.duration == 1) {
                        activity.viewModel.duration = activity.viewModel.getMinDurationStepper()
                        activity.viewModel.duration
                    } else {
                        activity.viewModel.duration
                    }
                    // The unit label and the stepper's step size both come from the current
                    // duration unit.
                    state.durationUnit = activity.viewModel.durationUnit.unit
                    state.stepSize = activity.viewModel.durationUnit.counter
                    // Strict comparisons disable each arrow at its bound: with minDuration 1,
                    // maxDuration 12 and duration 1, down is disabled and up is enabled; at 12, up
                    // is disabled.
                    state.isDownEnabled = state.duration > activity.viewModel.minDuration
                    state.isUpEnabled = state.duration < activity.viewModel.maxDuration
                    // Stepper changes go to selector 23, which updates the view model and rebinds
                    // this section through selector 6.
                    state.onChangedListener = TenantBookingFormBindLambda(activity, 23)
                }
7 -> {
        val isNoteError = p1 as Boolean
                    // Only the note-error flag is recorded here; no section is refreshed.
                    activity.viewModel.isNoteError = isNoteError
                }
8 -> {
        val rentCount = p1 as Int
                    // The section label is set before the count changes, and the rent section is
                    // then refreshed with true.
                    activity.viewModel.lastEditedSection = "Jumlah Penyewa"
                    activity.viewModel.updateRentCount(rentCount)
                    activity.updateRentSection(true)
                }
9 -> {
        val bringChild = p1 as Boolean
                    activity.viewModel.lastEditedSection = "Jumlah Penyewa"
                    // Unlike a plain count change, toggling the child flag also resets the
                    // document error with the requirements message and false, then rebuilds the
                    // identifier section.
                    activity.viewModel.updateBringChild(bringChild)
                    activity.updateRentSection(true)
                    activity.updateDocumentError(activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs), false)
                    activity.updateIdentifierSection()
                }
10 -> {
        val state = p1 as AlertCV.State
                    state.alertType = AlertType.WARNING_ALERT
                    // The warning text is whatever afterNightValidationMessage holds at bind time.
                    state.alertDescription = activity.viewModel.afterNightValidationMessage
                    state.alertTypeSize = AlertTypeSize.MEDIUM
                }
11 -> {
        val isMarried = p1 as Boolean
                    activity.viewModel.lastEditedSection = "Jumlah Penyewa"
                    // The married flag follows the same steps as the child flag: update, refresh
                    // rent, reset document error, rebuild identifiers.
                    activity.viewModel.updateIsMarried(isMarried)
                    activity.updateRentSection(true)
                    activity.updateDocumentError(activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs), false)
                    activity.updateIdentifierSection()
                }
12 -> {
        val state = p1 as UploaderState
                    // Selectors 12, 13 and 14 each ignore the uploader state they receive and just
                    // rebuild the identifier section.
                    activity.updateIdentifierSection()
                }
13 -> {
        val state = p1 as UploaderState
                    activity.updateIdentifierSection()
                }
14 -> {
        val state = p1 as UploaderState
                    activity.updateIdentifierSection()
                }
15 -> {
        val response = p1 as ApiResponse?
                    if (response != null) {
                        activity.viewModel.handleAdditionalFeesApiResponse(response)
                    }
                }
16 -> {
        val items = p1 as List<*>?
                    if (items != null) {
                        activity.updateNoteSection()
                        activity.updateAddFeeSection()
                    }
                }
17 -> {
        val items = p1 as List<*>?
                    if (items != null) {
                        // Here only the additional-fee section is refreshed.
                        activity.updateAddFeeSection()
                    }
                }
18 -> {
        val changed = p1 as Boolean?
                    if (changed != null) {
                        val showAddFeeInfo = activity.viewModel.isShowAddFeeInfo.value
                        // An info callback with selector 25 is passed only when isShowAddFeeInfo
                        // is true; false or null passes null instead.
                        activity.binding.detailPriceCv.updateAddFeeInfoSection(
                            if (showAddFeeInfo == true) TenantBookingFormBindLambda(activity, 25) else null
                        )
                    }
                }
19 -> {
        val view = p1 as View
                    // Opens the page whose address is stored in remote config under privacy_url.
                    activity.openWebViewPage(activity.remoteConfig.getString("privacy_url"))
                }
20 -> {
        val faq = p1 as BookingFAQEntity
                    activity.viewModel.trackFAQClick(activity, faq.name)
                    // A null link is replaced by an empty string before the page is opened.
                    activity.openWebViewPage(faq.link ?: "")
                }
21 -> {
        val view = p1 as View
                    // Retry reloads the whole form through the view model.
                    activity.viewModel.loadData()
                }
22 -> {
        val voucher = p1 as BookingVoucherEntity?
                    if (voucher != null) {
                        // The voucher is stored as a pair whose first value is false, and the
                        // voucher section is then refreshed with null.
                        activity.viewModel.selectedVoucher = Pair(false, voucher)
                        activity.updateVoucherSection(null)
                    }
                }
23 -> {
        val duration = p1 as Int
                    activity.viewModel.lastEditedSection = "Durasi ngekos"
                    // The duration is flagged as changed before the update, and the component is
                    // rebound with selector 6 so its value and arrows follow the new count.
                    activity.viewModel.isRentDurationChanged = true
                    activity.viewModel.updateDuration(duration)
                    activity.binding.durationCv.bind(TenantBookingFormBindLambda(activity, 6))
                }
24 -> {
        val state = p1 as TextViewCV.State
                    state.text =
                        activity.getString(com.weldelin.dabang.lib.core.ui.R.string.document_required_for_boarding)
                    state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                    state.textColor = ColorPalette.MINE_SHAFT
                }
25 -> {
        val state = p1 as AlertCV.State
                    // Only the alert's button listener is set here; clicks go to
                    // TenantBookingFormAction with selector 15.
                    state.onAlertButtonClickListener = TenantBookingFormAction(activity, 15)
                }
else -> {
        // Every selector not matched above binds the price section, not just one fixed value.
        val state = p1 as BookingKosPriceCV.State
                    state.type = activity.viewModel.durationUnit
                    state.price = activity.viewModel.selectedPrice?.priceLabel
                    state.subtotal = activity.viewModel.selectedPrice?.subtotal
                    // Each additional price keeps only its name (as title) and label; a missing selected
                    // price leaves the list null.
                    state.additionalPrices = activity.viewModel.selectedPrice?.additionals?.map {
                        BookingPriceModel(
                            title = it.name,
                            value = it.priceLabel
                        )
                    }
                    // Edit clicks go to TenantBookingFormAction with selector 10.
                    state.onEditClick = TenantBookingFormAction(activity, 10)
                }
        }
    }
}
