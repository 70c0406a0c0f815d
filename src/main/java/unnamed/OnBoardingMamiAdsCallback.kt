/*
 * Runs one of two actions on the ads onboarding screen. Action 0 triggers back navigation and
 * returns Unit; any other value returns what linearLayoutAdapter gives for the benefits recycler
 * view.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class OnBoardingMamiAdsCallback(
  private val activity: OnBoardingMamiAdsActivity,
  private val action: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (action) {
      0 -> {
        activity.onBackPressed()
        Unit
      }
      else -> activity.binding.mamiAdsBenefitRecyclerView.linearLayoutAdapter(activity)
    }
  }
}
