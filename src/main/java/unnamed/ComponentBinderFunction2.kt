/*
 * Builds one callback object per integer id, and each callback sets up a UI component's state
 * before it is shown. The id chosen at construction picks one branch in dispatchInvoke. Most
 * branches cast the argument to an icon, divider, skeleton or text state and set its drawable,
 * size, tint, style, margin or padding. invoke runs the same branch and drops its result.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * id is fixed for the instance, so one instance always applies the same branch. Ids 0 to 28 have
 * their own branch, and any other value, negatives included, takes the final one.
 */
class ComponentBinderFunction2(@JvmField val id: Int) : (Any?) -> Unit {
  override fun invoke(t: Any?) {
      dispatchInvoke(t)
  }

  /**
   * Returns Unit for every id except 24, which returns a new PhotoPreviewActivity. An argument of
   * the wrong type makes the cast throw instead of configuring anything.
   */
  fun dispatchInvoke(t: Any?): Any? {
    when(id) {
      0 -> {
        val state = t as ImageHolder.State
        state.imageDrawable = BasicIcon.CHEVRON_UP
        state.imageSize = IconSize.SMALL
      }
      1 -> {
        val state = t as ImageHolder.State
        state.imageDrawable = BasicIcon.CHEVRON_RIGHT
        state.imageSize = IconSize.SMALL
      }
      2 -> {
        val state = t as ImageHolder.State
        state.imageDrawable = BasicIcon.LOCKED
        state.imageSize = IconSize.MEDIUM
      }
      // Ids 3 to 5, 13, 14 and 19 only check the argument's type and change nothing. A null
      // argument fails these non-null casts.
      3 -> t as String
      4 -> t as String
      5 -> t as String
      // Ids 6 to 8 cast to a nullable String, so null passes without error.
      6 -> t as String?
      7 -> t as String?
      8 -> t as String?
      9 -> {
        val state = t as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        // The height comes from a dimension resource converted with asDimen, not from a Spacing
        // token.
        state.dividerHeight = R.dimen.dabang_1dp.asDimen()
        state.dividerColor = ColorPalette.MERCURY
      }
      10 -> {
        val state = t as ImageHolder.State
        state.imageSize = IconSize.SMALL
        state.imageDrawable = BasicIcon.CHEVRON_RIGHT
        state.imageTint = ColorPalette.BRAND
        state.extraTouchArea = Rectangle(Spacing.x16)
      }
      11 -> {
        // Declaring the variable as ComponentState reaches componentMargin through the shared base
        // type. Id 12 names only the vertical side.
        val state: ComponentState = t as DividerCV.State
        state.componentMargin = Rectangle(Spacing.x16, Spacing.x12)
      }
      12 -> {
        val state: ComponentState = t as DividerCV.State
        state.componentMargin = Rectangle(vertical = Spacing.x12)
      }
      13 -> t as View
      14 -> t as View
      15 -> {
        val state = t as ImageHolder.State
        state.imageSize = IconSize.MEDIUM
        state.imageDrawable = BasicIcon.BACK
        state.imageTint = ColorPalette.TUNDORA
      }
      16 -> {
        val state = t as ImageHolder.State
        state.imageSize = IconSize.MEDIUM
        state.imageDrawable = BasicIcon.SHARE
        state.imageTint = ColorPalette.TUNDORA
      }
      17 -> {
        val state = t as ImageHolder.State
        state.imageDrawable = BasicIcon.CLOSE
        state.imageSize = IconSize.MEDIUM
        state.imageTint = ColorPalette.WHITE
      }
      18 -> {
        val state = t as RectangleSkeletonCV.State
        // Skeleton width and height take the raw value of a Spacing token, while margins take the
        // tokens themselves.
        state.width = Spacing.x64.value
        state.height = Spacing.x32.value
        state.componentMargin = Rectangle(horizontal = Spacing.x16)
      }
      19 -> t as View
      20 -> {
        val state = t as RectangleSkeletonCV.State
        state.height = Spacing.x64.value
        state.componentMargin = Rectangle(horizontal = Spacing.x16)
      }
      21 -> {
        val state = t as RectangleSkeletonCV.State
        state.height = Spacing.x135.value
        state.componentMargin = Rectangle(horizontal = Spacing.x16)
      }
      22 -> {
        val state = t as DividerCV.State
        state.dividerColor = ColorPalette.MERCURY
      }
      23 -> {
        val state = t as ImageHolder.State
        state.imageDrawable = BasicIcon.ALERT_SUCCESS
        state.imageTint = ColorPalette.BRAND
        state.imageSize = IconSize.MEDIUM
      }
      24 -> {
        // The cast only checks the argument type, and the args are not handed to the new activity.
        t as FeatureManageContractReflection.PhotoPreviewActivityArgs
        return PhotoPreviewActivity()
      }
      25 -> {
        val state = t as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
      }
      26 -> {
        val state = t as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.DASH
      }
      27 -> {
        val state = t as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
      }
      28 -> {
        val state: ComponentState = t as TextViewCV.State
        state.componentPadding = Rectangle(top = Spacing.x8, bottom = Spacing.x16)
      }
      else -> {
        // This is the fallback for any unmatched id. It puts x16 spacing above the text and x8
        // below, the reverse of id 28.
        val state: ComponentState = t as TextViewCV.State
        state.componentPadding = Rectangle(top = Spacing.x16, bottom = Spacing.x8)
      }
    }
    return Unit
  }
}
