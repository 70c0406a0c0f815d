/*
 * Adapts the generated view-binding bind call into a function value that turns an existing View
 * into its binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ViewTerminateCalendarBinding

object ViewTerminateCalendarBinder : Function1<View,
    ViewTerminateCalendarBinding> {
  override fun invoke(view: View): ViewTerminateCalendarBinding {
    return ViewTerminateCalendarBinding.bind(view)
  }
}
