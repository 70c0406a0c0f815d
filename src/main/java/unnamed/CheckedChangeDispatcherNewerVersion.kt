/*
 * Holds one target object and a kind, and on invoke runs the checked-change handling for that
 * kind. Kind 12 makes a RadioWithSubOptionsCV the only checked option in its RadioGroup and
 * reports its option. Kind 6 shows or hides the prorated-fee section of a
 * ContractTenantBookingFragment and recalculates its prices. Kind 10 installs a click listener
 * tied to a ListPropertyActivity. The target is cast per kind, so a target of another type throws
 * ClassCastException, and kinds without a branch do nothing.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.weldelin.dabang.FilterActivity
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.viewModels.FilterKosViewModel
import com.weldelin.dabang.views.components.CheckBoxFilterCV
import com.weldelin.dabang.views.components.CheckboxNotificationCV
import com.dormelor.pay.R
import com.dormelor.pay.helpers.indonesiaDateFormat
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.ListPropertyActivity
import com.dormelor.pay.ui.activities.TnCActivationBookingActivity
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import com.dormelor.pay.ui.fragments.AddTenantFormSettingsFragment
import com.dormelor.pay.ui.fragments.ContractTenantBookingFragment
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.dormelor.pay.viewModels.AdditionalPriceViewModel
import com.dormelor.pay.viewModels.EditPriceViewModel

// Cases of CheckedChangeDispatcher that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class CheckedChangeDispatcherNewerVersion(
    private val target: Any,
    private val kind: Int,
) {
    fun invoke(vararg args: Any?) {
        when (kind) {
            12 -> {
                val view = target as RadioWithSubOptionsCV
                // Update sub-options visibility
                view.updateSubOptionsVisibility(isChecked)
                // Sub-option visibility follows both states, but only a check resets the rest of
                // the group.
                if (isChecked) {
                    // Reset the option currently checked in the same group and clear its sub-options
                    val radioGroup = view.parent as? RadioGroup
                    radioGroup?.let { group ->
                        val checkedView = group.findViewById<View>(group.checkedRadioButtonId) as? RadioWithSubOptionsCV
                        // The option found through checkedRadioButtonId is the one checked before
                        // this view, or null when no matching RadioWithSubOptionsCV exists. Its
                        // radio button, sub-options and sub-option selection are all reset.
                        checkedView?.apply {
                            val childBinding = binding
                            updateSubOptionsVisibility(false)
                            childBinding.radioButton.isChecked = false
                            childBinding.subOptionsRadioGroup.clearCheck()
                        }
                    }

                    // Uncheck all parent radio buttons in the same group
                    // Manually check this view's radio button
                    val currentRadio = view.id
                    (view.parent as? RadioGroup)?.apply {
                        // Calling clearCheck() and then check(currentRadio) makes this view's id
                        // the group's only checked id.
                        clearCheck()
                        check(currentRadio)
                    }
                    // The selection is stored as a pair whose second value is null before
                    // onSelectOption is called, so a listener that reads lastSelectedOption
                    // already sees the new pair.
                    val option = view.state.option
                    val pair = option to null
                    view.state.lastSelectedOption = pair
                    view.state.onSelectOption?.invoke(pair)
                }
            }
            6 -> {
                // Handle visibility - when checked (true), show the view; when unchecked (false), hide it
                val proratedFeeView = (target as ContractTenantBookingFragment).binding.proratedFeeView
                proratedFeeView.visibility = if (isChecked) View.VISIBLE else View.GONE

                // On check, the spinner is filled and bound to ContractTenantBookingHandler kind
                // 10. The first item's text becomes selectedDateProrata, or 1 if the text is not a
                // number. Then come the prorata price, the check-out date, and calculateProrata
                // with that day plus one; for example, item "1" gives calculateProrata("2"). On
                // uncheck, the original price comes back and dateCheckOut is set from
                // bookingRequestModel.endDate through indonesiaDateFormat("yyyy-MM-dd"), or null
                // when either is null.
                if (isChecked) {
                    // Days 1 to 28 become dropdown items whose id is the day as a Long and whose
                    // text is its digits; for example, day 5 gives id 5L and text "5". The items
                    // are appended to listBillingDateSpinner.
                    val days = (1..28).toMutableList()
                    val items = days.map { day ->
                        DropdownItem().apply {
                            this.id = day.toLong()
                            this.text = day.toString()
                        }
                    }

                    (target as ContractTenantBookingFragment).viewModel.listBillingDateSpinner.addAll(items)

                    (target as ContractTenantBookingFragment).binding.billingDateSpinner.bind(
                        ContractTenantBookingHandler(
                            target,
                            10
                        )
                    )

                    (target as ContractTenantBookingFragment).viewModel.listBillingDateSpinner.getOrNull(
                        0
                    )
                        ?.let {
                            (target as ContractTenantBookingFragment).viewModel.selectedDateProrata =
                                it.text.toIntOrNull() ?: 1
                        }
                    (target as ContractTenantBookingFragment).applyProrataPrice()
                    (target as ContractTenantBookingFragment).viewModel.setDateCheckOutWithProrate(
                        (target as ContractTenantBookingFragment).prorataCalendar.time)
                    (target as ContractTenantBookingFragment).viewModel.calculateProrata(
                        ((target as ContractTenantBookingFragment).viewModel.selectedDateProrata + 1).toString()
                    )
                } else {
                    (target as ContractTenantBookingFragment).setOriginalPrice()
                    (target as ContractTenantBookingFragment).viewModel.dateCheckOut.value =
                        (target as ContractTenantBookingFragment).viewModel.bookingRequestModel?.endDate?.indonesiaDateFormat(
                            "yyyy-MM-dd"
                        )
                }

            }
            // Kind 10 only installs a ClickActionListener3 on buttonView, capturing the activity
            // and the checked state at this moment.
            10 -> { val activity = target as ListPropertyActivity; buttonView.setOnClickListener(ClickActionListener3(activity, isChecked)) }
        }
    }
}
