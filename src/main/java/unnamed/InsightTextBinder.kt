/*
 * Applies a text value to one of several UI component states, chosen by a numeric type code given
 * at construction. Most codes cast the argument to a component state (text view, alert, label,
 * list row, input field, nav bar or avatar), set its text plus a fixed margin, style and color,
 * and return Unit. Codes 14 and 15 instead treat the argument as a line of text and return a new
 * string with the captured text as prefix. Any code outside 0 to 20 falls through to a default
 * title style.
 */
package unnamed

import android.view.Gravity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.form.BaseInputState
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Configures a component state with the captured [text]; [type] selects the component and its styling.
 */
class InsightTextBinder(
    @JvmField val text: String?,
    @JvmField val type: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch's cast throws ClassCastException if o is not the type that branch expects, so
     * callers must pair each type code with the matching state object or a String.
     */
    override fun invoke(o: Any?): Any? {
        when (type) {
            0 -> {
                val state = o as TextViewCV.State
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                state.text = text
                state.innerTextViewGravity = Gravity.START or Gravity.CENTER_VERTICAL
                state.textStyle = R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.lineHeight = R.dimen.text_line_height_24
                return Unit
            }

            // Sets exactly the same values as type 0.
            1 -> {
                val state = o as TextViewCV.State
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                state.text = text
                state.innerTextViewGravity = Gravity.START or Gravity.CENTER_VERTICAL
                state.textStyle = R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.lineHeight = R.dimen.text_line_height_24
                return Unit
            }

            // Uses Title2 and the 32 line height instead of Title5 and 24; otherwise the same as
            // type 0.
            2 -> {
                val state = o as TextViewCV.State
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                state.text = text
                state.innerTextViewGravity = Gravity.START or Gravity.CENTER_VERTICAL
                state.textStyle = R.style.Title2
                state.textColor = ColorPalette.MINE_SHAFT
                state.lineHeight = R.dimen.text_line_height_32
                return Unit
            }

            // Body2 text in TUNDORA; the middle margin argument is x4 rather than x16.
            3 -> {
                val state = o as TextViewCV.State
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, Spacing.x4, x16)
                state.text = text
                state.innerTextViewGravity = Gravity.START or Gravity.CENTER_VERTICAL
                state.textStyle = R.style.Body2
                state.textColor = ColorPalette.TUNDORA
                state.lineHeight = R.dimen.text_line_height_24
                return Unit
            }

            // Medium warning alert with the text as description; the close icon is hidden and the
            // button text is set to null.
            4 -> {
                val state = o as AlertCV.State
                state.alertTypeSize = AlertTypeSize.MEDIUM
                state.alertType = AlertType.WARNING_ALERT
                state.isAlertCloseIconVisible = false
                state.alertDescription = text
                state.alertButtonText = null
                return Unit
            }

            // Small error alert that uses the text as its title rather than its description.
            5 -> {
                val state = o as AlertCV.State
                state.alertTitle = text
                state.alertType = AlertType.ERROR_ALERT
                state.alertTypeSize = AlertTypeSize.SMALL
                return Unit
            }

            // Italic label text; unlike the title branches no gravity or line height is set, so
            // those keep whatever the state already held.
            6 -> {
                val state = o as TextViewCV.State
                val x4 = Spacing.x4
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x4, x16, x4)
                state.text = text
                state.textStyle = R.style.Label4Italic
                state.textColor = ColorPalette.TUNDORA
                return Unit
            }

            7 -> {
                val state = o as TextViewCV.State
                val x4 = Spacing.x4
                state.componentMargin = Rectangle(x4, x4, x4)
                state.text = text
                state.textStyle = R.style.Body2
                state.textColor = ColorPalette.TUNDORA
                return Unit
            }

            // Heading5 with no text color set, so the color stays whatever the state already had.
            8 -> {
                val state = o as TextViewCV.State
                val x4 = Spacing.x4
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x4, x16, x4)
                state.text = text
                state.textStyle = R.style.Heading5
                return Unit
            }

            // Only the bottom margin is named, so the other sides take Rectangle's defaults.
            9 -> {
                val state = o as TextViewCV.State
                state.text = text
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = R.style.Heading5
                state.componentMargin = Rectangle(bottom = Spacing.x16)
                return Unit
            }

            // Label component: the text plus the fixed RAINBOW_WHITE style.
            10 -> {
                val state = o as LabelCV.State
                state.labelText = text
                state.labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                return Unit
            }

            // List row with a medium light-bulb icon aligned to the top of the title, whose
            // container starts x4 away. A new ImageHolder state is built on each call and set as
            // the left icon.
            11 -> {
                val state = o as ListItemOneRowCV.State
                state.componentMargin = Rectangle(horizontal = Spacing.x16)
                state.componentPadding = Rectangle(Spacing.x8)
                state.titleText = text
                state.titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
                state.iconLeftAlignTop = true
                state.titleContainerMarginStart = Spacing.x4.value
                val iconState = ImageHolder.State()
                iconState.imageDrawable = BasicIcon.LIGHT_BULB
                iconState.imageTint = ColorPalette.MINE_SHAFT
                iconState.imageSize = IconSize.MEDIUM
                state.leftIcon = iconState
                return Unit
            }

            // Medium info alert with the text as description; close icon and button settings are
            // left untouched.
            12 -> {
                val state = o as AlertCV.State
                state.alertDescription = text
                state.alertTypeSize = AlertTypeSize.MEDIUM
                state.alertType = AlertType.INFO_ALERT
                return Unit
            }

            // Heading6 in MINE_SHAFT with x12 as the middle margin argument.
            13 -> {
                val state = o as TextViewCV.State
                state.text = text
                state.textStyle = R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
                val x16 = Spacing.x16
                val x12 = Spacing.x12
                state.componentMargin = Rectangle(x16, x12, x16)
                return Unit
            }

            14 -> {
                // Blank lines keep the longer of line and indent, other lines get the indent prepended
                val line = o as String
                var result = text
                if (line.isBlank()) {
                    // Requires text to be non-null here. Example with a four-space indent: a
                    // two-space blank line returns the indent, a six-space blank line is returned
                    // as is, and "ab" becomes four spaces followed by "ab".
                    if (line.length >= text!!.length) {
                        result = line
                    }
                } else {
                    result = text + line
                }
                return result
            }

            // Prepends text to each line, blank or not.
            15 -> {
                val line = o as String
                return text + line
            }

            // Uses textGravity rather than innerTextViewGravity; a null text is replaced before
            // assignment.
            16 -> {
                val state = o as TextViewCV.State
                state.text = text ?: ""
                state.textColor = ColorPalette.ROSE_MADDER
                state.textStyle = R.style.Label2Italic
                state.textGravity = Gravity.START
                return Unit
            }

            // Only the input text is set, through the BaseInputState view of the input field
            // state.
            17 -> {
                val state: BaseInputState = o as InputFieldCV.State
                state.inputText = text
                return Unit
            }

            // The divider shows only for non-blank titles; text must be non-null or the !! throws
            // NullPointerException.
            18 -> {
                val state = o as TitleNavBarCV.State
                state.titleToolbar = text
                state.isShowDivider = !text!!.isBlank()
                return Unit
            }

            // Heading4 with the same margins as type 0 but no color, gravity or line height set.
            19 -> {
                val state = o as TextViewCV.State
                val x16 = Spacing.x16
                state.componentMargin = Rectangle(x16, x16, x16)
                state.text = text
                state.textStyle = R.style.Heading4
                return Unit
            }

            // Here the text is an avatar URL, shown at small size.
            20 -> {
                val state = o as AvatarCV.State
                state.avatarUrl = text
                state.avatarSize = AvatarSize.SMALL
                return Unit
            }

            else -> {
                // Default for any other code, including negatives: Title5 in TUNDORA with only top
                // x24 and bottom x8 margins named.
                val state = o as TextViewCV.State
                state.componentMargin = Rectangle(top = Spacing.x24, bottom = Spacing.x8)
                state.text = text
                state.innerTextViewGravity = Gravity.START or Gravity.CENTER_VERTICAL
                state.textStyle = R.style.Title5
                state.textColor = ColorPalette.TUNDORA
                state.lineHeight = R.dimen.text_line_height_24
                return Unit
            }
        }
    }
}
