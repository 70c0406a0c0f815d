/*
 * Wraps a set of fixed lambdas in one Function1 class, with the constructor's ordinal picking the
 * behaviour for each instance. Most branches cast the argument to a component State, a
 * ConstraintSet or a model, change it in place, and return Unit. Ordinal 7 returns a new
 * GoldPlusPeriodActivity, and ordinal 18 returns a label string. Each branch casts the argument,
 * so an argument of a type other than the one the ordinal expects makes the cast throw. Any
 * ordinal outside 0 to 28 falls through to the else branch.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.core.feature.FeatureGoldPlusReflection
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.ui.components.EntryReviewCV
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel as HomeFilterModel
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

// Lambda trampoline for component state bindings; behavior varies by ordinal.
internal class BindingActionDispatcher(private val ordinal: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Ordinals 0 through 28 each have their own branch, and every other value, including
        // negative ones, reaches else.
        return when (ordinal) {
            0 -> {
                val view = obj as GoldPlusPeriodSegmentCV.State
                view.isSelected = false
                Unit
            }

            1 -> {
                // Ordinals 1 and 2 act on the same State type but set opposite selection values,
                // so they work as a deselect and select pair.
                val view = obj as SpecialGoldplusPeriodSegmentCV.State
                view.isSelected = false
                Unit
            }

            2 -> {
                val view = obj as SpecialGoldplusPeriodSegmentCV.State
                view.isSelected = true
                Unit
            }

            3 -> {
                val view = obj as RectangleSkeletonCV.State
                // Width and height take the Spacing's numeric value, while the margin wraps the
                // Spacing itself in a Rectangle. Ordinal 3 is the only skeleton branch here that
                // sets a width.
                view.width = Spacing.x64.value
                view.height = Spacing.x32.value
                // Rectangle(Spacing.x16) applies the same margin on every side, unlike ordinal 8,
                // which passes only a vertical margin.
                view.componentMargin = Rectangle(Spacing.x16)
                Unit
            }

            4 -> {
                val view = obj as RectangleSkeletonCV.State
                view.height = Spacing.x64.value
                view.componentMargin = Rectangle(Spacing.x16)
                Unit
            }

            5 -> {
                val view = obj as RectangleSkeletonCV.State
                // Ordinal 5 differs from ordinal 4 only in using x135 instead of x64 for the
                // height.
                view.height = Spacing.x135.value
                view.componentMargin = Rectangle(Spacing.x16)
                Unit
            }

            6 -> {
                val view = obj as DividerCV.State
                // Ordinals 6, 9 and 10 make the same change, so any of them gives a straight
                // divider.
                view.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                Unit
            }

            7 -> {
                val args = obj as FeatureGoldPlusReflection.GoldPlusPeriodActivityArgs
                // Returns a newly built GoldPlusPeriodActivity instead of Unit. The cast still
                // requires the argument to be a GoldPlusPeriodActivityArgs.
                GoldPlusPeriodActivity()
            }

            8 -> {
                val view = obj as DividerCV.State
                // Sets only the vertical margin, to Spacing.x4 above and below the divider.
                view.componentMargin = Rectangle(vertical = Spacing.x4)
                Unit
            }

            9 -> {
                val view = obj as DividerCV.State
                view.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                Unit
            }

            10 -> {
                val view = obj as DividerCV.State
                view.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                Unit
            }

            11 -> {
                val view = obj as DividerCV.State
                Unit
            }

            12 -> {
                val constraintSet = obj as ConstraintSet
                // Connecting both the top and bottom of broadcastIconCV to the matching edges of
                // clickReportTagCV centres it vertically against that view. A single connect would
                // align only one edge.
                constraintSet.connect(
                    R.id.broadcastIconCV,
                    ConstraintSet.TOP,
                    R.id.clickReportTagCV,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.broadcastIconCV,
                    ConstraintSet.BOTTOM,
                    R.id.clickReportTagCV,
                    ConstraintSet.BOTTOM
                )
                Unit
            }

            13 -> {
                val constraintSet = obj as ConstraintSet
                // Applies the same two-edge vertical centring as ordinal 12, here to questionIcon
                // against clickReportTagCV.
                constraintSet.connect(
                    R.id.questionIcon,
                    ConstraintSet.TOP,
                    R.id.clickReportTagCV,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.questionIcon,
                    ConstraintSet.BOTTOM,
                    R.id.clickReportTagCV,
                    ConstraintSet.BOTTOM
                )
                Unit
            }

            14 -> {
                val item = obj as String
                Unit
            }

            15 -> {
                val view = obj as ImageHolder.State
                // Ordinals 15 and 16 share the BOULDER tint and differ only in the direction of
                // the chevron.
                view.imageDrawable = BasicIcon.CHEVRON_UP
                view.imageTint = ColorPalette.BOULDER
                Unit
            }

            16 -> {
                val view = obj as ImageHolder.State
                view.imageDrawable = BasicIcon.CHEVRON_DOWN
                view.imageTint = ColorPalette.BOULDER
                Unit
            }

            17 -> {
                val view = obj as DividerCV.State
                Unit
            }

            18 -> {
                val isCheckIn = obj as Boolean
                // The string is the result of this branch: true gives "Check In" and false gives
                // "Riwayat Booking".
                if (isCheckIn) "Check In" else "Riwayat Booking"
            }

            19 -> {
                val view = obj as EntryReviewCV.State
                view.mode = 3
                Unit
            }

            20 -> {
                val view = obj as RectangleSkeletonCV.State
                // Fills all eight array entries with the LARGE radius converted to Float, so every
                // entry gets the same value.
                view.cornerRadius = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
                view.isAutoStartAnimate = false
                Unit
            }

            21 -> {
                val filter = obj as FilterModel
                Unit
            }

            22 -> {
                val filter = obj as HomeFilterModel
                Unit
            }

            23 -> {
                val view = obj as LabelCV.State
                view.labelText = "Baru"
                view.labelStyle = LabelCV.LabelStyle.PILL_YELLOW
                Unit
            }

            24 -> {
                val filter = obj as HomeFilterModel
                Unit
            }

            25 -> {
                val filter = obj as FilterModel
                Unit
            }

            26 -> {
                val view = obj as ImageHolder.State
                // Ordinals 26 and 27 share the white tint and small size and differ only in
                // showing the close or the checkmark icon.
                view.imageDrawable = BasicIcon.CLOSE
                view.imageTint = ColorPalette.WHITE
                view.imageSize = IconSize.SMALL
                Unit
            }

            27 -> {
                val view = obj as ImageHolder.State
                view.imageDrawable = BasicIcon.CHECKMARK
                view.imageTint = ColorPalette.WHITE
                view.imageSize = IconSize.SMALL
                Unit
            }

            28 -> {
                val view = obj as DividerCV.State
                Unit
            }

            else -> {
                val view = obj as ImageHolder.State
                // Even for an unlisted ordinal, this fallback still casts to ImageHolder.State, so
                // it needs that argument type, and it sets the INVISIBLE icon.
                view.imageDrawable = BasicIcon.INVISIBLE
                Unit
            }
        }
    }
}
