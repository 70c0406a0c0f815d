/*
 * Suspend function that, when invoked, passes the landing-page model captured at construction to
 * the onboarding activity's benefit view setup.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.models.LandingPageModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import kotlinx.coroutines.CoroutineScope

class MamiPrimeBenefitSetupCoroutine(
  private val activity: MamiPrimeOnBoardingActivity,
  private val benefitPageData: LandingPageModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    activity.setupBenefitView(benefitPageData)
  }
}
