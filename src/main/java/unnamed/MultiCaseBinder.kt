/*
 * Applies one configuration, chosen from cases 0 to 28 by the index given at construction, to
 * whatever object is passed in. Most cases cast the argument to a component state (divider,
 * button, skeleton, indicator, illustration, image holder) and set its style, size, margin, or
 * enabled and loading flags. invoke forwards to dispatchInvoke and then returns nothing, so the
 * only effect a caller sees is the change made to the argument. An index outside 0 to 28 leaves
 * the argument untouched.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.feature.bookingstaysetting.enums.KosProvisionEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingRentCountModel
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.myKos.ui.components.BookingStatusLoadingCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.loading.RoundSkeletonCV
import com.weldelin.dabang.lib.ui.component.loading.SpinnerSize
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import io.fotoapparat.characteristic.LensPosition

/**
 * caseIndex is fixed per instance, so each instance always runs the same branch, and the argument
 * it is given must match the type that branch casts to.
 */
class MultiCaseBinder(private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    private fun dispatchInvoke(p1: Any?): Any? {
        // Each branch that casts uses as, so an argument of another type, or null, throws before
        // any property is set.
        when (caseIndex) {
            0 -> {
                val state = p1 as BookingStatusLoadingCV.State
                state.componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x20,
                    right = Spacing.x16,
                    bottom = Spacing.x0
                )
                return Unit
            }
            1 -> {
                // Cases 1, 2, 12, 14, 20 and 24 only cast the argument and change nothing, so
                // their sole effect is a throw on a mismatched type.
                val state = p1 as RectangleSkeletonCV.State
                return Unit
            }
            2 -> {
                val state = p1 as RectangleSkeletonCV.State
                return Unit
            }
            3 -> {
                // Yields true only for the exact unit and duration pairs checked below; for
                // example a MONTHLY unit with duration 1 gives true, while a QUARTERLY unit with
                // duration 1 gives false because quarterly needs 3, and SEMIANNUALLY needs 6.
                val model = p1 as BookingRentCountModel
                return if (
                    (
                        model.durationUnit == KosProvisionEnum.WEEKLY.key &&
                            model.duration == 1
                        ) ||
                    (
                        model.durationUnit == KosProvisionEnum.MONTHLY.key &&
                            model.duration == 1
                        ) ||
                    (
                        model.durationUnit == KosProvisionEnum.QUARTERLY.key &&
                            model.duration == 3
                        ) ||
                    (
                        model.durationUnit == KosProvisionEnum.SEMIANNUALLY.key &&
                            model.duration == 6
                        ) ||
                    (
                        model.durationUnit == KosProvisionEnum.YEARLY.key && model.duration == 1
                        )
                ) {
                    true
                } else {
                    false
                }
            }
            4 -> {
                val state = p1 as DividerCV.State
                // Only this case sets the dashed style; cases 8, 11 and 13 set straight, and case
                // 20 leaves the style as it was.
                state.dividerStyle = DividerCV.DividerStyle.DASH
                return Unit
            }
            5 -> {
                val state = p1 as ButtonCV.State
                // Cases 5 and 15 enable the button, 16 and 23 disable it, and 21 sets loading
                // without touching the enabled flag.
                state.isEnabled = true
                return Unit
            }
            6 -> {
                // Case 6 neither casts nor reads the argument, so any value, including null, is
                // accepted.
                return Unit
            }
            7 -> {
                val state = p1 as RectangleSkeletonCV.State
                state.height = dp(300)
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x8)
                return Unit
            }
            8 -> {
                val state = p1 as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            9 -> {
                val state = p1 as IllustrationCV.State
                state.illustration = Illustration.OWNER_CHAT
                state.scaleType = ImageView.ScaleType.FIT_CENTER
                state.imageSize = ImageSize.custom(-1, -2)
                return Unit
            }
            10 -> {
                // Creates a new BroadcastChatActivity instance instead of configuring the
                // argument; p1 is not read here, as in case 17.
                return BroadcastChatActivity()
            }
            11 -> {
                val state = p1 as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            12 -> {
                val it = p1 as BroadcastChatModel
                return Unit
            }
            13 -> {
                val state = p1 as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            14 -> {
                val it = p1 as View
                return Unit
            }
            15 -> {
                val state = p1 as ButtonCV.State
                state.isEnabled = true
                return Unit
            }
            16 -> {
                val state = p1 as ButtonCV.State
                state.isEnabled = false
                return Unit
            }
            17 -> {
                return BudgetAllocationActivity()
            }
            18 -> {
                val state = p1 as CircularIndicator.State
                state.spinnerSize = SpinnerSize.SMALL
                state.indicatorColor = ColorPalette.WHITE
                // The track thickness comes from the spacing_x2 dimension resource, resolved
                // through asDimen.
                state.trackThick =
                    asDimen(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x2)
                return Unit
            }
            19 -> {
                val state = p1 as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageDrawable = BasicIcon.DELETE
                return Unit
            }
            20 -> {
                val state = p1 as DividerCV.State
                return Unit
            }
            21 -> {
                val state = p1 as ButtonCV.State
                state.isLoading = true
                return Unit
            }
            22 -> {
                val it = p1 as Iterable<*>
                // Casts p1 to Iterable only to check its type; the elements are never read and the
                // result is always LensPosition.Front.
                return LensPosition.Front
            }
            23 -> {
                val state = p1 as ButtonCV.State
                state.isEnabled = false
                return Unit
            }
            24 -> {
                val it = p1 as View
                return Unit
            }
            25 -> {
                val state = p1 as RoundSkeletonCV.State
                // Skeleton sizes in cases 25 to 28 take the value of a Spacing token, so they
                // follow the spacing scale rather than literal numbers.
                state.diameter = Spacing.x48.value
                return Unit
            }
            26 -> {
                val state = p1 as RectangleSkeletonCV.State
                state.width = Spacing.x42.value
                state.height = Spacing.x16.value
                return Unit
            }
            27 -> {
                val state = p1 as RectangleSkeletonCV.State
                state.height = Spacing.x20.value
                return Unit
            }
            28 -> {
                val state = p1 as RectangleSkeletonCV.State
                state.width = Spacing.x135.value
                state.height = Spacing.x16.value
                return Unit
            }
        }
        // Reached only when caseIndex matches no branch, since every listed branch returns on its
        // own.
        return Unit
    }
}
