/*
 * Returns one of two results, chosen by kind: 0 gives the application context cast to DabangApp,
 * and any other kind shows the full photo.
 */
package unnamed

import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.apps.DabangApp

internal class ApartmentDetailProvider(
  private val activity: ApartmentDetailActivity,
  private val kind: Int
) : Function0<Any> {
  override operator fun invoke(): Any = when (kind) {
    0 -> {
      activity.applicationContext as DabangApp
    }
    else -> {
      // For any kind other than 0, such as 1, this sets the flag and returns Unit.
      activity.viewModel.isVisibleFullPhoto.value = true
      Unit
    }
  }

}
