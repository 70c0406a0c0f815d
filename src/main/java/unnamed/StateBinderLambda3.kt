/*
 * Stores one string and a numeric variant. When invoked, it casts the target to the type that
 * variant expects and writes the string, together with fixed styling, into it. Most variants fill
 * a component state such as TextViewCV, LabelCV, AlertCV, ButtonCV or AvatarCV, and one runs the
 * string on a database. The caller must pass a target whose type matches the variant, or the cast
 * throws ClassCastException.
 */
package unnamed

import android.view.Gravity

import androidx.sqlite.db.SupportSQLiteDatabase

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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// Applies the captured text to a component state (or database); the variant selects which one.
class StateBinderLambda3(val text: String, val variant: Int) : (Any) -> Unit {

  /**
   * The target is changed in place and nothing is returned, so the caller sees the result through
   * its own reference.
   */
  override fun invoke(target: Any) {
    // Variants 0 to 28 have their own branches, and any other value, negatives included, falls to
    // the padded TextViewCV style at the end.
    when (variant) {
      // Variants 13, 21 and 27 give the same label with ribbon red, rainbow grey and rainbow red
      // styles.
      0 -> (target as LabelCV.State).apply {
        labelText = text
        labelStyle = LabelCV.LabelStyle.PILL_GREY
      }
      // The body text and the link text both receive the same string, styled bold and black.
      1 -> (target as LinkCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Link1_Bold
        this.linkText = this@StateBinderLambda3.text
        this.linkStyle = LinkCV.LinkStyle.BASIC_BOLD
        this.linkColor = LinkCV.LinkColor.BLACK
      }
      // The whole string runs as one SQL statement, and a failing statement throws from execSQL
      // because nothing here catches it.
      2 -> (target as SupportSQLiteDatabase).execSQL(text)
      // Variant 16 repeats this branch exactly.
      3 -> (target as PinInputCV.State).apply {
        pinText = text
      }
      // Right-aligned Title5 text, and variant 6 sets the same fields in a different order.
      4 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text ?: ""
        this.textStyle = R.style.Title5
        this.textColor = ColorPalette.MINE_SHAFT
        this.textGravity = Gravity.END
      }
      // Variant 11 sets the same text, style and colour.
      5 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Body2
        this.textColor = ColorPalette.MINE_SHAFT
      }
      6 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textColor = ColorPalette.MINE_SHAFT
        this.textStyle = R.style.Title5
        this.textGravity = Gravity.END
      }
      7 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textColor = ColorPalette.DUSTY_GRAY
        this.textStyle = R.style.Body3
        this.textGravity = Gravity.END
      }
      8 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textColor = ColorPalette.WHITE
        this.textStyle = R.style.Label1
      }
      // Medium warning alert, and variants 10 and 28 differ only in using the error and info alert
      // types.
      9 -> (target as AlertCV.State).apply {
        alertType = AlertType.WARNING_ALERT
        alertDescription = text
        alertTypeSize = AlertTypeSize.MEDIUM
      }
      10 -> (target as AlertCV.State).apply {
        alertType = AlertType.ERROR_ALERT
        alertDescription = text
        alertTypeSize = AlertTypeSize.MEDIUM
      }
      11 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Body2
        this.textColor = ColorPalette.MINE_SHAFT
      }
      12 -> (target as TextViewCV.State).apply {
        // A blank string such as "" or "   " is shown as "-" instead.
        this.text = this@StateBinderLambda3.text.ifBlank { "-" }
        this.textStyle = R.style.Body2
        this.textColor = ColorPalette.DUSTY_GRAY
      }
      13 -> (target as LabelCV.State).apply {
        labelText = text
        labelStyle = LabelCV.LabelStyle.RIBBON_RED
      }
      14 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textColor = ColorPalette.ROSE_MADDER
        this.textStyle = R.style.Label3_Bold
      }
      // Here the string is used as the avatar's image URL, not as visible text.
      15 -> (target as AvatarCV.State).apply {
        avatarUrl = text
        avatarSize = AvatarSize.SMALL
      }
      16 -> (target as PinInputCV.State).apply {
        pinText = text
      }
      // Only the label changes, and the button's other fields keep their current values.
      17 -> (target as ButtonCV.State).apply {
        buttonText = text
      }
      18 -> (target as ListItemOneRowCV.State).apply {
        titleText = text
        titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
        // A new ImageHolder state replaces whatever left icon the item had before.
        leftIcon = ImageHolder.State().apply {
          imageDrawable = BasicIcon.MARRIAGE_STATUS
          imageSize = IconSize.MEDIUM
        }
      }
      // Variants 19 and 20 set identical fields.
      19 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Body2
        this.textColor = ColorPalette.TUNDORA
      }
      20 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Body2
        this.textColor = ColorPalette.TUNDORA
      }
      21 -> (target as LabelCV.State).apply {
        labelStyle = LabelCV.LabelStyle.RAINBOW_GREY
        labelText = text
      }
      22 -> (target as ButtonCV.State).apply {
        // The button is enabled for lengths 25 through 5000 inclusive. For example, 24 characters
        // disable it, 25 and 5000 enable it, and 5001 disables it again. The text itself is never
        // written to the button here.
        isEnabled =  25 <= text.length && text.length < 5001
      }
      23 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textColor = ColorPalette.TUNDORA
        this.textStyle = R.style.Title4
        // Only the bottom side is named, so the other sides take Rectangle's default values.
        this.componentMargin = Rectangle(
          bottom = Spacing.x16
        )
      }
      24 -> (target as TextViewCV.State).apply {
        textStyle = R.style.Label3_Bold
        this.text = this@StateBinderLambda3.text
        textColor = ColorPalette.AUBURN
      }
      25 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textColor = ColorPalette.ROSE_MADDER
        this.textStyle = R.style.Body3
      }
      26 -> (target as TextViewCV.State).apply {
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Title5
        this.textColor = ColorPalette.MINE_SHAFT
        // Left, top and right are named and the bottom keeps Rectangle's default.
        this.componentMargin = Rectangle(
          left = Spacing.x16,
          top = Spacing.x16,
          right = Spacing.x16
        )
      }
      27 -> (target as LabelCV.State).apply {
        labelText = text
        labelStyle = LabelCV.LabelStyle.RAINBOW_RED
      }
      28 -> (target as AlertCV.State).apply {
        alertDescription = text
        alertType = AlertType.INFO_ALERT
        alertTypeSize = AlertTypeSize.MEDIUM
      }
      else -> (target as TextViewCV.State).apply {
        // The arguments are positional, so each Spacing value goes to a side according to
        // Rectangle's parameter order.
        componentPadding = Rectangle(
          Spacing.x16,
          Spacing.x12,
          Spacing.x16,
          Spacing.x4
        )
        this.text = this@StateBinderLambda3.text
        this.textStyle = R.style.Title5
        this.textColor = ColorPalette.DUSTY_GRAY
      }
    }
  }
}
