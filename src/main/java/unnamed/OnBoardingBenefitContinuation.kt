/*
 * Suspending wrapper that calls setupBenefitView with null and returns its result.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity

class OnBoardingBenefitContinuation(private val activity: MamiPrimeOnBoardingActivity) {
    suspend fun invoke(): Any? {
        return activity.setupBenefitView(null)
    }
}
