/*
 * A suspend block that only asks the onboarding activity to render its FAQ; the scope argument is
 * unused.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import kotlinx.coroutines.CoroutineScope

class MamiPrimeFaqCoroutine(private val activity: MamiPrimeOnBoardingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.renderFAQ()
    }
}
