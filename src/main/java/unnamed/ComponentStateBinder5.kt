/*
 * Applies one fixed setup, chosen by the constructor's caseIndex, to the object passed to invoke.
 * Indexes 0 and 1 cast an argument object and return a new activity. Every other index casts the
 * argument to a component state, writes display properties into it in place and returns Unit. Each
 * branch casts without checking, so the caller must pass an object of the type its index expects,
 * or a ClassCastException is thrown.
 */
package unnamed

import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.views.components.BookingFirstPaymentPreviewOptionalDPCV

/**
 * caseIndex is fixed per instance and selects the same branch on every call.
 */
class ComponentStateBinder5(
    private val caseIndex: Int
) : (Any) -> Any {

    /**
     * The result is either a new activity (cases 0 and 1) or Unit, so callers receive Any and must
     * know which kind their index yields.
     */
    override fun invoke(state: Any): Any {
        when (caseIndex) {
        0 -> {
            // The arguments are only cast, never read, and the returned BSSSelectKosActivity
            // carries none of their data.
            state as FeatureBookingStaySettingReflection.KosListActivityArgs
            return BSSSelectKosActivity()
        }
        1 -> {
            state as FeatureMamiAdsReflection.BalanceHistoryActivityArgs
            return BalanceHistoryActivity()
        }
        2 -> {
            val stateTyped = state as RectangleSkeletonCV.State
            // Sizes go through dp. Cases 2 to 6 all use height 24, with widths 152, 242, 132, 242
            // and 132 in turn.
            stateTyped.width = dp(152)
            stateTyped.height = dp(24)
        }
        3 -> {
            val stateTyped = state as RectangleSkeletonCV.State
            stateTyped.width = dp(242)
            stateTyped.height = dp(24)
        }
        4 -> {
            val stateTyped = state as RectangleSkeletonCV.State
            stateTyped.width = dp(132)
            stateTyped.height = dp(24)
        }
        5 -> {
            val stateTyped = state as RectangleSkeletonCV.State
            stateTyped.width = dp(242)
            stateTyped.height = dp(24)
        }
        6 -> {
            val stateTyped = state as RectangleSkeletonCV.State
            stateTyped.width = dp(132)
            stateTyped.height = dp(24)
        }
        7 -> {
            val stateTyped = state as DividerCV.State
            // Cases 7 to 15, 19, 26 and 27 each set a divider to STRAIGHT or DASH and change
            // nothing else on it.
            stateTyped.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        8 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        9 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.DASH
        }
        10 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        11 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.DASH
        }
        12 -> {
            val stateTyped = state as ListItemOneRowCV.State
            // Padding is built from the x16 and x24 spacing steps, and the title state gets the
            // Heading6 text style.
            stateTyped.componentPadding = Rectangle(Spacing.x16, Spacing.x24)
            stateTyped.titleCVState.textStyle = R.style.Heading6
            stateTyped.titleStyle = ListItemOneRowCV.TitleStyle.CUSTOM
            // A new ImageHolder.State is built on each call, so list items set up this way do not
            // share one icon state.
            stateTyped.rightIcon = ImageHolder.State().apply{
                imageDrawable = BasicIcon.CHEVRON_RIGHT
                imageTint = ColorPalette.TUNDORA
                imageSize = IconSize.MEDIUM
            }
        }
        13 -> {
            val stateTyped = state as DividerCV.State
            val companion = BookingFirstPaymentPreviewOptionalDPCV
            stateTyped.dividerStyle = DividerCV.DividerStyle.DASH
        }
        14 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        15 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.DASH
        }
        16 -> {
            // Cases 16 to 18 only cast to android.view.View and set nothing on it.
            val stateTyped = state as android.view.View
            val companion = BookingHelper
        }
        17 -> {
            val stateTyped = state as android.view.View
            val companion = BookingHelper
        }
        18 -> {
            val stateTyped = state as android.view.View
            val companion = BookingHelper
        }
        19 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.DASH
        }
        20 -> {
            // Cases 20 to 25 only cast to RectangleSkeletonCV.State and leave its width and height
            // as they were.
            val stateTyped = state as RectangleSkeletonCV.State
        }
        21 -> {
            val stateTyped = state as RectangleSkeletonCV.State
        }
        22 -> {
            val stateTyped = state as RectangleSkeletonCV.State
        }
        23 -> {
            val stateTyped = state as RectangleSkeletonCV.State
        }
        24 -> {
            val stateTyped = state as RectangleSkeletonCV.State
        }
        25 -> {
            val stateTyped = state as RectangleSkeletonCV.State
        }
        26 -> {
            val stateTyped = state as DividerCV.State
            val companion = BookingPaymentEstimationActivity
            stateTyped.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        27 -> {
            val stateTyped = state as DividerCV.State
            stateTyped.dividerStyle = DividerCV.DividerStyle.DASH
        }
        28 -> {
            val stateTyped = state as TextViewCV.State
            val companion = BookingPromoCV
            // This draws a single colon in DUSTY_GRAY at the Label1 style.
            stateTyped.text = ":"
            stateTyped.textColor = ColorPalette.DUSTY_GRAY
            stateTyped.textStyle = R.style.Label1
        }
        else -> {
            // This branch also receives any index outside 0 to 28, negatives included, so a bad
            // index fails here with a ClassCastException unless the state is an ImageHolder.State,
            // which then gets the BACK icon.
            val stateTyped = state as ImageHolder.State
            val companion = BookingStatisticInformationActivity
            stateTyped.imageDrawable = BasicIcon.BACK
            stateTyped.imageSize = IconSize.MEDIUM
        }
        }
        // Every branch from 2 onward ends here, so a state-setting call returns Unit even when it
        // changed nothing.
        return Unit
    }
}
