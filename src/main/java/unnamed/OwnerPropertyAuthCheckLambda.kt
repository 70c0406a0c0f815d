/*
 * Suspending callable that ignores its CoroutineScope argument and only calls checkUserAuth on the
 * given OwnerPropertyActivity.
 */
package unnamed

import com.weldelin.dabang.ui.activities.OwnerPropertyActivity
import kotlinx.coroutines.CoroutineScope

public class OwnerPropertyAuthCheckLambda(private val activity: OwnerPropertyActivity) {
  public suspend operator fun invoke(scope: CoroutineScope): Unit{
    activity.checkUserAuth()
  }
}
