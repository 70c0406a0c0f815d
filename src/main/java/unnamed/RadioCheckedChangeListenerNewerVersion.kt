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
 * Cases of [RadioCheckedChangeListener] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds (only kind 2 is built, by FormFinishedContractUiLambda, and
 * it is now the dispatcher's else). Moved out verbatim; kept out of the build.
 */
class RadioCheckedChangeListenerNewerVersion(
    private val target: KeyEvent.Callback,
    private val kind: Int
) {
    fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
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
