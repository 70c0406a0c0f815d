/*
 * Resets the booking voucher section's state when selector is 19, clearing its title and error
 * message and marking no voucher as applied; any other selector does nothing.
 */
package unnamed

import android.widget.ImageView
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.feature.booking.ui.components.BookingLoadingCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.myKos.ui.activities.SuccessClaimContractActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.viewModels.TakeIdentifierPhotoViewModel
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.exception.camera.CameraException
import kotlinx.coroutines.Job

// Cases of BindingActionDispatcher2 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class BindingActionDispatcher2NewerVersion(private val selector: Int) {
    /**
     * Only selector 19 is handled; the passed args are not read.
     */
    fun invoke(vararg args: Any?) {
        when (selector) {
            19 -> {
                // The standalone cast throws ClassCastException for any other type and lets value
                // be used as BookingVoucherSectionCV.State below.
                value as BookingVoucherSectionCV.State
                val receiver12 = value
                // Title, error message and applied are reset together, so the state never keeps a
                // title or error alongside applied false.
                receiver12.title = null
                receiver12.errorMessage = null
                receiver12.applied = false
                // Ends invoke right after the reset.
                return Unit
            }
        }
    }
}
