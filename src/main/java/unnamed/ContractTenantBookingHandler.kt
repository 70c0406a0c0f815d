/*
 * Turns LiveData emissions and UI events from the contract booking fragment into view updates,
 * view-model calls and component setup. The branch it takes is fixed by the action code given at
 * construction. The incoming object is cast to the type that branch expects, and most branches
 * skip null. Setup branches 10 and 14 wire the billing-date dropdown and the save button to new
 * instances with codes 13 and 12, so selections and clicks come back through invoke. Branch 13
 * does the most work: it recomputes the prorated period, price and checkout date from the
 * fragment's calendars and selected rent period.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.R
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.helpers.setPriceRupiahWithoutSpaceLongArg
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.ProrataModel
import com.dormelor.pay.networks.responses.AdditionalPriceResponse
import com.dormelor.pay.ui.fragments.ContractTenantBookingFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Each instance holds the fragment it writes to and one action code, so the same class acts as
 * observer, selection listener and click listener.
 */
class ContractTenantBookingHandler(
    val fragment: ContractTenantBookingFragment,
    val action: Int
) : (Any?) -> Unit {

    // The action value selects which observer or view callback of the fragment this instance serves.
    override fun invoke(obj: Any?) {
        when (action) {
            0 -> {
                // The nullable cast lets a null emission leave the current text unchanged, while a
                // value of another type throws ClassCastException.
                val text = obj as String?
                if (text != null) {
                    fragment.binding.titleContractTextView.text = text
                }
            }
            1 -> {
                val text = obj as String?
                if (text != null) {
                    fragment.binding.dateCheckInTextView.text = text
                }
            }
            2 -> {
                val text = obj as String?
                if (text != null) {
                    fragment.binding.dateCheckoutTextView.text = text
                }
            }
            3 -> {
                val text = obj as String?
                if (text != null) {
                    fragment.binding.rentCountTextView.text = text
                }
            }
            4 -> {
                val text = obj as String?
                if (text != null) {
                    fragment.binding.durationTextView.text = text
                }
            }
            5 -> {
                val value = obj as Boolean?
                if (value != null) {
                    // The switch is enabled only while the emitted value is false.
                    fragment.binding.fixedBillingDateSwitch.isEnabled = !value
                }
            }
            6 -> {
                val price = obj as String
                // The fragment counts as having a price only when priceInt() of the string is
                // nonzero.
                fragment.setHasPrice(price.priceInt() != 0)
            }
            7 -> {
                val response = obj as AdditionalPriceResponse?
                if (response != null) {
                    fragment.bindAdditionalPrice(response)
                }
            }
            8 -> {
                val response = obj as ApiResponse?
                if (response != null) {
                    // Parsing the raw response is left to handleResponseCalculateProrata on the
                    // view model.
                    fragment.viewModel.handleResponseCalculateProrata(response)
                }
            }
            9 -> {
                val model = obj as ProrataModel?
                if (model != null) {
                    fragment.binding.proratedDescTextView.text =
                        fragment.getString(R.string.msg_prorated_desc, model.startDate, model.endDate)
                }
            }
            10 -> {
                val state = obj as InputSelectCV.State
                state.inputSize = InputSize.MEDIUM
                // getOrNull keeps an empty billing-date list from throwing, and the input text is
                // then null.
                val firstItem: DropdownItem? = fragment.viewModel.listBillingDateSpinner.getOrNull(0)
                state.inputText = firstItem?.text
                state.inputSelectionList = fragment.viewModel.listBillingDateSpinner
                // Selections in this dropdown come back through invoke as action 13.
                state.onSelectionChangedListener = ContractTenantBookingHandler(fragment, 13)
            }
            11 -> {
                val item = obj as DropdownItem
                fragment.selectedOptionText = item.text
            }
            12 -> {
                // The view is only cast, and the click just asks the fragment to save if its data
                // is complete.
                obj as View
                fragment.saveDataIfDataComplete()
            }
            13 -> {
                val item = obj as DropdownItem
                val viewModel = fragment.viewModel
                // The item text is read as the billing day of the month, so "15" gives 15 and a
                // non-numeric text falls back to 1.
                viewModel.selectedDateProrata = item.text.toIntOrNull() ?: 1
                // Dates show the day, the abbreviated month name and a four-digit year, using the
                // Indonesian locale.
                val format: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale("in"))
                val startCalendar = fragment.startDateCalendar
                val startDate = format.format(startCalendar.time)
                val endDate = format.format(fragment.endDateCalendar.time)
                fragment.binding.proratedDescTextView.text =
                    fragment.getString(R.string.msg_prorated_desc, startDate, endDate)
                val daysBetween = fragment.viewModel.daysBetween(startCalendar, fragment.endDateCalendar)
                val prorataViewModel = fragment.viewModel
                // The clone lets the billing date move without changing the fragment's start
                // calendar.
                val billingCalendar = startCalendar.clone() as Calendar
                // For example, if the start day is 10, the chosen day is 15 and the selected rent
                // period is 1, the calendar moves back one month and is then set to day 15, so
                // billing falls before the start date.
                if (startCalendar.get(Calendar.DAY_OF_MONTH) < fragment.viewModel.selectedDateProrata &&
                    fragment.rentMonths[fragment.selectedRentIndex] > -1
                ) {
                    billingCalendar.add(Calendar.MONTH, -fragment.rentMonths[fragment.selectedRentIndex])
                }
                // Calendar is lenient by default, so a day beyond the month's length rolls over
                // into the next month.
                billingCalendar.set(Calendar.DAY_OF_MONTH, fragment.viewModel.selectedDateProrata)
                val daysToBilling = prorataViewModel.daysBetween(billingCalendar, fragment.endDateCalendar)
                val bookingRequestModel: BookingRequestModel? = fragment.viewModel.bookingRequestModel
                val amount = bookingRequestModel?.amount?.toLong()
                // The prorata price is set only when a booking request with an amount exists, and
                // the fixed billing date is applied only after that new price.
                if (amount != null) {
                    fragment.viewModel.prorataPrice.value =
                        fragment.viewModel.getProrataPrice(daysBetween, daysToBilling, amount)
                    if (fragment.binding.fixedBillingDateSwitch.isChecked) {
                        fragment.applyFixedBillingDate()
                    }
                }
                // The checkout date and the prorata calculation are updated even when no amount is
                // available.
                fragment.viewModel.setDateCheckOutWithProrate(fragment.endDateCalendar.time)
                fragment.viewModel.calculateProrata(item.text)
            }
            14 -> {
                val state = obj as ButtonCV.State
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonWidth = dp(0)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonText = fragment.getString(R.string.action_save_tenant_data)
                // Clicks on this button come back as action 12, which triggers saving.
                state.onClickListener = ContractTenantBookingHandler(fragment, 12)
            }
            15 -> {
                val value = obj as Long?
                if (value != null) {
                    fragment.binding.totalBillValueTextView.setPriceRupiahWithoutSpaceLongArg(value)
                }
            }
            16 -> {
                val value = obj as Long?
                if (value != null) {
                    // The value is shown as a plain number, unlike the rupiah-formatted total in
                    // action 15.
                    fragment.binding.firstAmountFeeTextView.text = value.toString()
                }
            }
            17 -> {
                val loading = obj as Boolean?
                if (loading != null) {
                    fragment.binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
            18 -> {
                val value = obj as Int?
                if (value != null) {
                    fragment.binding.originPriceRentEditText.setPriceRupiahWithoutSpaceLongArg(value.toLong())
                }
            }
            19 -> {
                // The emitted string is not passed on, because setOriginalPrice takes no
                // arguments.
                obj as String?
                fragment.setOriginalPrice()
            }
            else -> {
                // Any action outside 0 to 19 is handled as a room number update.
                val model = obj as RoomNumberModel?
                if (model != null) {
                    val wordingContractBooking: MutableLiveData<String> = fragment.viewModel.wordingContractBooking
                    val template = fragment.getString(R.string.msg_contract_tenant_booking)
                    val bookingRequestModel: BookingRequestModel? = fragment.viewModel.bookingRequestModel
                    // The template is filled with the booking request's name, then the room name.
                    val wording = String.format(template, bookingRequestModel?.name, model.name)
                    wordingContractBooking.value = wording
                }
            }
        }
    }
}
