/*
 * Maps one checked-change listener onto many screens: the integer kind picks a branch, target is
 * cast to that branch's screen or state type, and the new checked value goes to its callbacks,
 * view model or views. A target whose type does not match its kind throws ClassCastException on
 * the first event. Any kind without its own branch, such as 6, 10 or 12, falls to the last branch.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.weldelin.dabang.FilterActivity
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.ui.activities.FilterKosActivity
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

// Routes checked-change events to the handler chosen by [kind], acting on [target].
class CheckedChangeDispatcher(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as AddTenantFormSettingsFragment).handleDueDateSwitchCheckedChange(isChecked)
            // When the listener is null the event does nothing, here and in kinds 4 and 5.
            3 -> (target as CheckBoxCV.State).onCheckChangedListener?.invoke(isChecked)
            4 -> (target as CheckBoxFilterCV.State).onCheckedChangeListener?.invoke(isChecked)
            // A null key is passed on as an empty string.
            5 -> { val s = target as CheckboxNotificationCV.State; s.checkboxListener?.invoke(s.key.orEmpty(), isChecked) }
            // Clears the class selection before storing the button tag as the class id; a tag that
            // is not an integer string throws NumberFormatException. Chosen facilities and their
            // adapter are reset afterwards.
            8 -> (target as FilterActivity).clearClassSelection().also { target.filterKos?.classTagId = buttonView.tag.toString().toInt(); LogHelper.log("tag class ${target.filterKos?.classTagId}"); target.idFacilities?.clear(); target.facilityAdapter?.reset() }
            9 -> { val act = target as FilterKosActivity; act.viewModel.singgahsini = isChecked; act.viewModel.apik = isChecked }
            // The pre-change listener can veto the toggle by returning false; a null pre-change
            // listener lets it through.
            13 -> { val s = target as SwitchesCV.State; if (s.onPreChangeListener?.invoke(isChecked) ?: true) { s.onToggledListener?.invoke(isChecked) } }
            // checkAll is set true even on uncheck, and the updated prices are then handed back to
            // the adapter.
            1 -> { val v = target as AdditionalPriceActivityV2; v.viewModel.checkAll = true; v.viewModel.setCheckUncheckAll(isChecked); v.typePriceAdapter.setPrices(v.viewModel.additionalPrices) }
            7 -> { val act = target as EditPriceActivity; act.viewModel.isApplyToAll.value = isChecked }
            // The checked value is ignored, so unchecking also reports the item's key and value.
            11 -> { val s = target as RadioButtonItemComponent.State; s.onItemClick?.invoke(s.key, s.value) }
            // With terms unfinished, checking shows a snackbar and the box is set to false, so the
            // next button is disabled. That reset fires this listener again with false, which
            // changes nothing further.
            2 -> { val act = target as BookingActivateActivity; if (!act.viewModel.isTermConditionFinished && isChecked) GeneralUtils.showSnackbar(MamiSnackbarView(act, act.binding.bookingActivateTermConditionView).apply { setTitle(act.getString(R.string.msg_completed_reading_booking_activate_term_condition)) }, SnackbarDurationEnum.SHORT, false); act.binding.termConditionBookingActivateCheckBox.isChecked = act.viewModel.isTermConditionFinished && isChecked; act.binding.nextButton.isEnabled = act.binding.termConditionBookingActivateCheckBox.isChecked }
            else -> { val act = target as TnCActivationBookingActivity; if (!act.viewModel.isTermConditionFinished && isChecked) GeneralUtils.showSnackbar(MamiSnackbarView(act, act.binding.bookingActivateTermConditionView).apply { setTitle(act.getString(R.string.msg_warning_read_all_tnc_booking)) }, SnackbarDurationEnum.SHORT, false); act.binding.termConditionBookingActivateCheckBox.isChecked = act.viewModel.isTermConditionFinished && isChecked; act.binding.activateButtonView.isEnabled = act.binding.termConditionBookingActivateCheckBox.isChecked }
        }
    }
}
