/*
 * Acts as both configurator and selection listener of the deposit-bank dropdown, switching on
 * mode. Mode 0 fills an input-select state with title, hint, the current bank name and the item
 * list, and installs a mode-1 copy of itself as listener. Any other mode treats its argument as
 * the chosen item, stores its id and name in the view model, triggers validation, marks that item
 * selected and pushes the list back to the activity.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity

class FormFinishedContractBankSelector(
    private val activity: FormFinishedContractActivity,
    private val list: ArrayList<DropdownItem>,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (mode) {
            0 -> {
                (state as InputSelectCV.State).apply {
                    inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.bank_name_sentence_case)
                    inputText = activity.viewModel.depositBankName
                    inputHint = activity.getString(com.weldelin.dabang.R.string.title_choose_bank)
                    inputSize = InputSize.LARGE
                    inputSelectionList = list
                    isEnabled = true
                    isMandatoryField = true
                    differentiateHintAndTextStyle = true
                    // The listener shares this same list instance, so selection flags it changes
                    // are the ones this state's selection list shows.
                    onSelectionChangedListener = FormFinishedContractBankSelector(activity, list, 1)
                }
            }
            else -> {
                val selectedItem = state as DropdownItem

                state.apply {
                    activity.viewModel.depositBankId = selectedItem.id.toIntOrNull().or0()
                    activity.viewModel.depositBankName = selectedItem.text
                    activity.viewModel.triggerValidation.value = true

                    // Clearing every flag first leaves at most one item selected, the first whose
                    // id matches; later items with a duplicate id stay unselected.
                    list.forEach { item ->
                        item.isSelected = false
                    }
                    list.find { item ->
                        item.id == selectedItem.id
                    }?.isSelected = true

                    activity.updateBankDropdown(list)
                }
            }
        }
    }

}
