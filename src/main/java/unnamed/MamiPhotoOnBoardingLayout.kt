/*
 * Shows the history button and pins the see-package button's right edge to the history button's
 * right edge with a Spacing.x32 margin.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

internal fun MamiPhotoOnBoardingActivity.setupLayout() {
    binding.historyButtonCV.visible()

    // Cloning first copies the layout's existing constraints, so applyTo changes only this one
    // connection instead of dropping the rest.
    ConstraintSet().apply {
        clone(binding.photoOnBoardingView)
        connect(
            binding.seePackageButtonCV.id,
            ConstraintSet.RIGHT,
            binding.historyButtonCV.id,
            ConstraintSet.RIGHT,
            Spacing.x32.value,
        )
    }.applyTo(binding.photoOnBoardingView)
}
