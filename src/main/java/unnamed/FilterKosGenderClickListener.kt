package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ActivityFilterKosBinding
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.viewModels.FilterKosViewModel

// position: 0 = mixed, 1 = male, anything else = female
class FilterKosGenderClickListener(
  private val activity: FilterKosActivity,
  private val binding: ActivityFilterKosBinding,
  private val position: Int
) : View.OnClickListener {
  /**
   * Each click flips one gender flag, then redraws its shadow and passes the new state on, so the
   * view and the filter stay in step.
   */
  override fun onClick(v: View?) {
    when(position) {
      // Toggling twice restores the original state; no other gender flag is touched, so several
      // genders can be active at once.
      0 -> {
        (activity.viewModel as FilterKosViewModel).isMixGenderActive = !(activity.viewModel as FilterKosViewModel).isMixGenderActive
        activity.applyFocusShadow(binding.mixGenderView, (activity.viewModel as FilterKosViewModel).isMixGenderActive)
        (activity.viewModel as FilterKosViewModel).setupGender(0, (activity.viewModel as FilterKosViewModel).isMixGenderActive)
      }
      1-> {
        (activity.viewModel as FilterKosViewModel).isMaleGenderActive = !(activity.viewModel as FilterKosViewModel).isMaleGenderActive
        activity.applyFocusShadow(binding.maleGenderView, (activity.viewModel as FilterKosViewModel).isMaleGenderActive)
        (activity.viewModel as FilterKosViewModel).setupGender(1, (activity.viewModel as FilterKosViewModel).isMaleGenderActive)
      }
      else -> {
        (activity.viewModel as FilterKosViewModel).isFemaleGenderActive = !(activity.viewModel as FilterKosViewModel).isFemaleGenderActive
        activity.applyFocusShadow(binding.femaleGenderView, (activity.viewModel as FilterKosViewModel).isFemaleGenderActive)
        (activity.viewModel as FilterKosViewModel).setupGender(2, (activity.viewModel as FilterKosViewModel).isFemaleGenderActive)
      }
    }
  }
}
