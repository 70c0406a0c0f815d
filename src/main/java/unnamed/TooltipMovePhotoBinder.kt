/*
 * Exposes TooltipMovePhotoBinding.bind as a function value that binds an existing View.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.TooltipMovePhotoBinding

object TooltipMovePhotoBinder {
    @JvmField
    val BINDER_REFERENCE: (View) -> TooltipMovePhotoBinding = TooltipMovePhotoBinding::bind
}
