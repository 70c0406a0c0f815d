/*
 * Toggles one of three gender filters on click. The matching flag on the activity's view model is
 * flipped, that option's shadow is updated, and the index and new state go to setupGender.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ActivityFilterKosBinding
import com.weldelin.dabang.ui.activities.FilterKosActivity

// position: 0 = mixed, 1 = male, anything else = female
class FilterKosGenderClickListener(
  private val activity: FilterKosActivity,
  private val binding: ActivityFilterKosBinding,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // The flag is flipped first, so both later calls get the new value; e.g. an inactive male
    // option becomes true and setupGender(1, true) runs.
    when(position) {
      0 -> {
        activity.viewModel.isMixGenderActive = !activity.viewModel.isMixGenderActive
        activity.applyFocusShadow(binding.mixGenderView, activity.viewModel.isMixGenderActive)
        activity.viewModel.setupGender(0, activity.viewModel.isMixGenderActive)
      }
      1-> {
        activity.viewModel.isMaleGenderActive = !activity.viewModel.isMaleGenderActive
        activity.applyFocusShadow(binding.maleGenderView, activity.viewModel.isMaleGenderActive)
        activity.viewModel.setupGender(1, activity.viewModel.isMaleGenderActive)
      }
      else -> {
        activity.viewModel.isFemaleGenderActive = !activity.viewModel.isFemaleGenderActive
        activity.applyFocusShadow(binding.femaleGenderView, activity.viewModel.isFemaleGenderActive)
        activity.viewModel.setupGender(2, activity.viewModel.isFemaleGenderActive)
      }
    }
  }
}
