/*
 * Binds an existing item view to the check-in date settings modal binding. The shared bindFunction
 * instance can be passed wherever a (View) -> binding function is expected, without creating a new
 * object.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssOwnerCheckindateSettingsModalBinding

internal class CheckinDateBindingFunction : (View) -> CvBssOwnerCheckindateSettingsModalBinding {
    override fun invoke(itemView: View): CvBssOwnerCheckindateSettingsModalBinding =
        CvBssOwnerCheckindateSettingsModalBinding.bind(itemView)

    companion object {
        internal val bindFunction = CheckinDateBindingFunction()
    }
}
