/*
 * Turns CvDeleteAccountConfirmationBinding.bind into a View-to-binding function value, binding to
 * a view that is already inflated rather than inflating one.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.CvDeleteAccountConfirmationBinding

internal object CvDeleteAccountConfirmationBinder : (View) -> CvDeleteAccountConfirmationBinding {
    override fun invoke(view: View): CvDeleteAccountConfirmationBinding {
        return CvDeleteAccountConfirmationBinding.bind(view)
    }

}
