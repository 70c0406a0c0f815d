/*
 * Performs one of two activity actions chosen by mode: mode 0 returns the activity's application
 * cast to the app class, and any other mode triggers back handling and returns Unit.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity

public class POTSOnBoardingOwnerActivityCallback(
  private val activity: POTSOnBoardingOwnerActivity,
  private val mode: Int,
) : Function0<Any> {
  public override operator fun invoke(): Any = when (mode) {
    0 -> activity.getApplication() as DabangApp
    else -> {
      activity.onBackPressed()
    }
  }
}
