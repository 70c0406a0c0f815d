package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.ui.activities.FilterTransactionHistoryActivity
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity

/**
 * target is cast according to kind, so it must be the matching screen or view, or the cast throws.
 */
class RadioCheckedChangeListener(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {

        // kind selects which screen or view this listener serves
        when (kind) {
            0 -> {
                val v = target as BudgetAllocationActivity
                // Any radio other than the daily one selects the non-daily input mode.
                v.updateNominalInputMode(isDailyBudget = id == com.weldelin.dabang.feature.mamiads.R.id.dailyMaxRadioButton, shouldTrack = true)
            }
            1 -> {
                val v = target as FilterTransactionHistoryActivity
                when (id) {
                    R.id.maleView -> {
                        // With a null filter the choice is dropped; ids other than the three are
                        // ignored.
                        v.viewModel.filter?.kostType = "male"
                    }
                    R.id.femaleView -> {
                        v.viewModel.filter?.kostType = "female"
                    }
                    R.id.mixedView -> {
                        v.viewModel.filter?.kostType = "mixed"
                    }
                }
            }
            2 -> {
                val v = target as FormFinishedContractActivity
                // The checked button's label text is passed on as the selected reason.
                val currentRadioBtn = v.findViewById<View>(id) as RadioButton
                val value = currentRadioBtn.text.toString()

                v.binding.reasonDescTextArea.bind(FormFinishedContractBinder(v, value, 2))
                // Validation runs again after each change of reason.
                v.viewModel.triggerValidation.value = true
            }
            else -> {
                val v = target as RadioWithSubOptionsCV

                // -1 means the group was cleared, so no option is selected then.
                if (id != -1){

                    //  set the state when radio button checked

                    val radioBtn = v



                    // select this option in the parent group, if any
                    radioBtn.parent.let {
                        (it as? RadioGroup).apply {
                            // Clearing first makes the group check this option even if it was
                            // already checked.
                            this?.clearCheck()
                            this?.check(radioBtn.id)
                        }
                    }

                    // get selected sub option
                    val subOptionsRadioGroup = v.binding.subOptionsRadioGroup

                    // The sub option is picked by child position; with nothing checked the index
                    // is -1 and getOrNull gives null.
                    val checkedIndex = subOptionsRadioGroup.indexOfChild(
                        subOptionsRadioGroup.findViewById(
                            subOptionsRadioGroup.checkedRadioButtonId
                        )
                    )

                    // set selected sub option to state

                    val subOption =
                        (v.state as RadioWithSubOptionsCV.State).subOptions?.getOrNull(checkedIndex)
                    // The pair is stored before the callback runs, so the callback sees the new
                    // selection in the state.
                    val pair = (v.state as RadioWithSubOptionsCV.State).option to subOption
                    (v.state as RadioWithSubOptionsCV.State).lastSelectedOption = pair
                    (v.state as RadioWithSubOptionsCV.State).onSelectOption?.invoke(pair)
                }

            }
        }
    }
}
