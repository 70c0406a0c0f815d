/*
 * One function object configures parts of the identifier photo screen, and mode picks the branch.
 * Mode 0 styles the flash icon state, mode 1 fills a warning alert state, and any other mode
 * toggles the loading view. Mode 0 and mode 1 use casts that cannot accept null, so a null or
 * wrongly typed argument there throws.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

// Kotlin class for lambda expression
public class TakeIdentifierPhotoBinder(
        private val mode: Int, private val activity: TakeIdentifierPhotoActivity
) : Function1<Any?, Unit> {
    public override operator fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                val imageHolder = p1 as ImageHolder.State
                // The icon follows the flash LiveData: INCLUDE_ELECTRICITY only when its value is
                // true, and EXCLUDE_ELECTRICITY when it is false or null.
                imageHolder.imageDrawable =
                    if (activity.viewModel.isFlash.getValue() ==
                        true) {
                        BasicIcon.INCLUDE_ELECTRICITY
                    } else {
                        BasicIcon.EXCLUDE_ELECTRICITY
                    }
                imageHolder.imageTint = ColorPalette.WHITE
                imageHolder.imageSize = IconSize.MEDIUM
            }

            1 -> {
                val alertCV = p1 as AlertCV.State
                // The margin is built from three spacing values, x16, x24 and x16, passed to
                // Rectangle in that order.
                alertCV.componentMargin = Rectangle(Spacing.x16, Spacing.x24, Spacing.x16)
                alertCV.alertTypeSize = AlertTypeSize.LARGE
                alertCV.alertType = AlertType.WARNING_ALERT
                alertCV.alertTitle = activity.getString(R.string.ensure_photo_taken)
                // The description text comes from the view model, which is handed the activity.
                alertCV.alertDescription = activity.viewModel.generateAlertDescription(activity)
            }

            else -> {
                // A null value leaves the loading view unchanged; true shows it, and false sets it
                // to GONE.
                val loading = p1 as Boolean?
                loading?.let {
                    activity.binding.loadingView.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
