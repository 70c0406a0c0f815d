/*
 * Turns one function class into many configuration lambdas, chosen by the caseIndex given at
 * construction. Each invoke casts its argument to the type its branch expects, so a wrong argument
 * type throws ClassCastException. Many branches set fields on a UI state object in place and
 * return Unit. Cases 3 and 4 return a copy of a home section model in the loading state. Case 20
 * returns a new onboarding activity. Several cases only check the argument's type.
 */
package unnamed

import android.util.Size
import android.view.View
import com.weldelin.dabang.core.feature.FeatureMamiPrimeReflection
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator
import com.weldelin.dabang.lib.ui.component.loading.SpinnerSize
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.dormelor.pay.apps.Modules
import org.koin.core.KoinApplication

/**
 * caseIndex is fixed for the instance, so each instance always runs the same branch.
 */
class ComponentBinderDispatcher(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Returns Any? because a few branches produce a value, while the rest yield Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Needs an ImageHolder.State that is also a CustomIconCV.State, or the inner cast fails.
        0 -> (p1 as ImageHolder.State).run {
            IconSize.SMALL.let {
                (this as CustomIconCV.State).drawableSize = Size(it.value, it.value)
                imageDrawable = BasicIcon.FILTER
                imageTint = ColorPalette.TUNDORA
                imageSize = it
            }
            Unit
        }

        // Sets the indicator's padding from two spacing tokens through Rectangle's two-argument
        // constructor.
        1 -> (p1 as CircularIndicator.State).run {
            componentPadding = Rectangle(
                Spacing.x16,
                Spacing.x4
            )
            Unit
        }

        2 -> (p1 as ComponentState).run {
            // Sets only the top and bottom margins, using the named top and bottom arguments.
            componentMargin = Rectangle(top = Spacing.x28, bottom = Spacing.x16)
            Unit
        }

        3 -> {
            p1 as HomePageSectionModel
            // copy leaves the original model unchanged and returns a new model whose only change
            // is uiViewState set to LOADING.
            p1.copy(uiViewState = UIViewState.LOADING)
        }

        4 -> {
            p1 as HomePageSectionModel
            p1.copy(uiViewState = UIViewState.LOADING)
        }

        5 -> (p1 as ImageHolder.State).run {
            imageDrawable = BasicIcon.CHEVRON_RIGHT
            imageSize = IconSize.SMALL
            imageTint = ColorPalette.TUNDORA
            // Widens the tappable area beyond the small icon by one spacing value on every side.
            extraTouchArea = Rectangle(Spacing.x16)
            Unit
        }

        6 -> (p1 as ImageHolder.State).run {
            imageDrawable = BasicIcon.HISTORY_BOOKING
            imageTint = ColorPalette.MINE_SHAFT
            imageSize = IconSize.MEDIUM
            Unit
        }

        7 -> (p1 as ImageHolder.State).run {
            imageDrawable = BasicIcon.ADD_PLUS
            imageTint = ColorPalette.MINE_SHAFT
            imageSize = IconSize.MEDIUM
            Unit
        }

        8 -> (p1 as KoinApplication).run {
            // Registers the module list with the Koin application this lambda is applied to.
            modules(Modules.modules)
            Unit
        }

        9 -> (p1 as CircularIndicator.State).run {
            spinnerSize = SpinnerSize.LARGE
            Unit
        }

        10 -> (p1 as ImageHolder.State).run {
            extraTouchArea = Rectangle(Spacing.x32)
            imageSize = IconSize.MEDIUM
            imageDrawable = BasicIcon.CLOSE
            imageTint = ColorPalette.TUNDORA
            Unit
        }

        11 -> (p1 as DividerCV.State).run {
            dividerColor = ColorPalette.MERCURY
            componentMargin = Rectangle(left = Spacing.x16, right = Spacing.x16)
            Unit
        }

        12 -> (p1 as DividerCV.State).run {
            // dp(12) converts 12 density-independent units for the divider thickness.
            dividerHeight = dp(12)
            dividerColor = ColorPalette.WILD_SAND
            Unit
        }

        13 -> (p1 as DividerCV.State).run {
            dividerHeight = dp(12)
            dividerColor = ColorPalette.WILD_SAND
            Unit
        }

        14 -> {
            // Only checks the argument's type and changes no state.
            p1 as MamiPhotoGuideModalCV.State
            Unit
        }

        15 -> (p1 as ImageHolder.State).run {
            extraTouchArea = Rectangle(Spacing.x32)
            Unit
        }

        16 -> (p1 as DividerCV.State).run {
            dividerHeight = dp(12)
            dividerColor = ColorPalette.WILD_SAND
            Unit
        }

        17 -> {
            p1 as Boolean
            Unit
        }

        18 -> {
            p1 as View
            Unit
        }

        19 -> {
            p1 as View
            Unit
        }

        20 -> {
            p1 as FeatureMamiPrimeReflection.MamiPrimeOnBoardingActivityArgs
            // Returns a new activity instance; the arguments are only type-checked and are not
            // passed to it.
            MamiPrimeOnBoardingActivity()
        }

        21 -> (p1 as DividerCV.State).run {
            dividerStyle = DividerCV.DividerStyle.STRAIGHT
            Unit
        }

        22 -> (p1 as DividerCV.State).run {
            dividerStyle = DividerCV.DividerStyle.STRAIGHT
            Unit
        }

        23 -> {
            p1 as MamiPhotoGuideModalCV.State
            Unit
        }

        24 -> (p1 as DividerCV.State).run {
            // Takes the thickness from the spacing token's value rather than from a dp call.
            dividerHeight = Spacing.x12.value
            dividerColor = ColorPalette.WHITE
            Unit
        }

        25 -> (p1 as ImageHolder.State).run {
            extraTouchArea = Rectangle(Spacing.x32)
            Unit
        }

        26 -> (p1 as DividerCV.State).run {
            dividerHeight = Spacing.x12.value
            dividerColor = ColorPalette.WHITE
            Unit
        }

        27 -> (p1 as ImageHolder.State).run {
            imageSize = IconSize.MEDIUM
            imageDrawable = BasicIcon.ADD_PLUS
            imageTint = ColorPalette.BRAND
            Unit
        }

        28 -> (p1 as DividerCV.State).run {
            dividerHeight = Spacing.x16.value
            dividerColor = ColorPalette.WHITE
            Unit
        }

        else -> {
            p1 as View
            Unit
        }
    }
}
