/*
 * Runs one of a fixed set of small actions, chosen by the selector given at construction, on a
 * single untyped argument. Most branches cast the argument to a UI component's State, set its
 * icon, tint, size, margins or check flag in place, and return Unit. Selectors 21 to 25 instead
 * return a copy of a home page section with a new view state. Selector 18 stores a group URL in
 * the shared session.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.LoadingView
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelProgressCV
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.ListPropertyPrimeFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BrandIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator
import com.weldelin.dabang.lib.ui.component.loading.SpinnerSize
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.navbar.LogoNavBarCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.components.HomeFooterCV

/**
 * The selector is fixed for the life of the instance, so one object always performs the same
 * action. Any value outside 0 to 28 falls to the last branch.
 */
class CustomSectionUpdate(private val selector: Int) : (Any?) -> Any? {
    /**
     * The argument must have the type that the selected branch casts to, or the cast throws. A
     * null argument fails every non-null cast; only branch 18 accepts it.
     */
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                val data: RoomModel = arg as RoomModel
            }
            1 -> {
                val count: Int = arg as Int
            }
            2 -> {
                val data: RoomModel = arg as RoomModel
            }
            3 -> {
                // Selectors 3 and 5 both mark the room type as checked, while 4 and 6 both clear
                // it.
                val state: RoomTypeCV.State = arg as RoomTypeCV.State
                state.isChecked = true
            }
            4 -> {
                val state: RoomTypeCV.State = arg as RoomTypeCV.State
                state.isChecked = false
            }
            5 -> {
                val state: RoomTypeCV.State = arg as RoomTypeCV.State
                state.isChecked = true
            }
            6 -> {
                val state: RoomTypeCV.State = arg as RoomTypeCV.State
                state.isChecked = false
            }
            7 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                // Sets a close icon at medium size with the TUNDORA tint, plus a Rectangle built
                // from Spacing.x32 as extra touch area.
                state.imageDrawable = BasicIcon.CLOSE
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.TUNDORA
                state.extraTouchArea = Rectangle(Spacing.x32)
            }
            8 -> {
                val state: DividerCV.State = arg as DividerCV.State
            }
            9 -> {
                val state: ButtonCV.State = arg as ButtonCV.State
                state.isEnabled = true
            }
            10 -> {
                // Only size, drawable and tint are set, so every other field keeps the value the
                // caller's State already held.
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageDrawable = BasicIcon.RELOAD
                state.imageTint = ColorPalette.WHITE
            }
            11 -> {
                val state: CircularIndicator.State = arg as CircularIndicator.State
                state.spinnerSize = SpinnerSize.LARGE
            }
            12 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageDrawable = BrandIcon.DORMELOR_LOGO
            }
            13 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageDrawable = BasicIcon.NOTIFICATION
            }
            14 -> {
                val state: DividerCV.State = arg as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            15 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageDrawable = BasicIcon.LOCKED
                state.imageTint = ColorPalette.EMPEROR
            }
            16 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageDrawable = BasicIcon.CHECKMARK
                state.imageTint = ColorPalette.WHITE
            }
            17 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageDrawable = R.drawable.ic_paused
                state.imageTint = ColorPalette.FLIRT_BRAND
            }
            18 -> {
                // The cast is to a nullable String, so a null argument passes it. The session
                // value then stays as it was, and a non-null URL overwrites it.
                val groupURL: String? = arg as String?
                if (groupURL != null) {
                    DormeLorSession.dbetGroupChannel = groupURL
                }
            }
            19 -> {
                val state: DividerCV.State = arg as DividerCV.State
                // Gives a top-only margin of Spacing.x20 and a divider height taken from the raw
                // value of Spacing.x4.
                state.componentMargin = Rectangle(top = Spacing.x20)
                state.dividerHeight = Spacing.x4.value
                state.dividerColor = ColorPalette.WILD_SAND
            }
            20 -> {
                val state: HomeFooterCV.State = arg as HomeFooterCV.State
                // The same x16 spacing is the first margin argument and the top padding, so
                // changing it moves both.
                val spacing = Spacing.x16
                state.componentMargin = Rectangle(spacing, Spacing.x12)
                state.componentPadding = Rectangle(top = spacing)
            }
            21 -> {
                val it: HomePageSectionModel = arg as HomePageSectionModel
                // Selectors 21, 23, 24 and 25 yield SUCCESS and 22 yields LOADING_ITEM. These
                // branches return the copied model rather than Unit, so callers must use the
                // result. For example, selector 22 returns copy(uiViewState = LOADING_ITEM) of the
                // section it is given.
                return it.copy(uiViewState = UIViewState.SUCCESS)
            }
            22 -> {
                val it: HomePageSectionModel = arg as HomePageSectionModel
                return it.copy(uiViewState = UIViewState.LOADING_ITEM)
            }
            23 -> {
                val it: HomePageSectionModel = arg as HomePageSectionModel
                return it.copy(uiViewState = UIViewState.SUCCESS)
            }
            24 -> {
                val it: HomePageSectionModel = arg as HomePageSectionModel
                return it.copy(uiViewState = UIViewState.SUCCESS)
            }
            25 -> {
                val it: HomePageSectionModel = arg as HomePageSectionModel
                return it.copy(uiViewState = UIViewState.SUCCESS)
            }
            26 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                // Selectors 26 and 27 both show the map icon. Selector 27 also tints it white,
                // while 26 leaves the tint unchanged.
                state.imageDrawable = BasicIcon.MAP
            }
            27 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageTint = ColorPalette.WHITE
                state.imageDrawable = BasicIcon.MAP
            }
            28 -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                // Selector 28 shows the sort icon with the existing tint. Any other unmatched
                // selector, such as 29 or -1, reaches the else branch, which shows the same icon
                // tinted white.
                state.imageDrawable = BasicIcon.SORT
            }
            else -> {
                val state: ImageHolder.State = arg as ImageHolder.State
                state.imageTint = ColorPalette.WHITE
                state.imageDrawable = BasicIcon.SORT
            }
        }
        // Every branch that does not return a model ends here, so the result is Unit whenever the
        // work is a side effect on the argument or the session.
        return Unit
    }
}
