/*
 * Applies one fixed setup step, chosen by the constructor id, to a view or UI component state.
 * invoke sends every call through dispatchInvoke and drops its result, so only side effects on the
 * argument matter. Most branches cast the argument and set a style, margin, padding, enabled flag
 * or progress values. Some branches only cast it. Any id not listed, such as 12, 13 or anything
 * above 28, falls to the default branch.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.core.ui.components.EntryReviewCV
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV
import com.weldelin.dabang.lib.ui.component.utils.TooltipUtils

// One function object shared by several bind callbacks, chosen by id
class DividerBindAction(val id: Int) : (Any?) -> Unit {

  /**
   * The value from dispatchInvoke is dropped, so branches that yield a Boolean or an activity act
   * the same as those that yield Unit.
   */
  override fun invoke(p1: Any?) {
      dispatchInvoke(p1)
  }

  private fun dispatchInvoke(p1: Any?): Any? = when (id) {
    // Branches that only cast change nothing but still require the argument's type; a wrong type
    // throws ClassCastException.
    1 -> {
      p1 as View
      Unit
    }
    2 -> {
      (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.DASH
      Unit
    }
    3 -> {
      p1 as RectangleSkeletonCV.State
      Unit
    }
    4 -> {
      TooltipUtils.adjustArrowTooltip(p1 as View)
      Unit
    }
    5 -> {
      (p1 as ImageHolder.State).extraTouchArea = Rectangle(Spacing.x32)
      Unit
    }
    6 -> {
      p1 as View
      Unit
    }
    7 -> {
      p1 as View
      Unit
    }
    8 -> {
      p1 as View
      Unit
    }
    // This branch only tests the type. invoke discards the Boolean, and a wrong type does not
    // throw here.
    9 -> p1 is ExpiredGroupModel
    10 -> {
      p1 as View
      Unit
    }
    11 -> {
      (p1 as EntryReviewCV.State).mode = 1
      Unit
    }
    14 -> {
      (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.STRAIGHT
      Unit
    }
    15 -> {
      p1 as DividerCV.State
      Unit
    }
    16 -> {
      val state = p1 as ComponentState
      state.componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x16)
      // Only the bottom side of the padding is given; the other sides take Rectangle's defaults.
      state.componentPadding = Rectangle(bottom = Spacing.x2)
      Unit
    }
    17 -> {
      p1 as FeatureMamiAdsReflection.DetailReportClickActivityArgs
      // Builds an activity instance that invoke discards. The args object is only type-checked.
      DetailReportClickActivity()
    }
    18 -> {
      p1 as DividerCV.State
      Unit
    }
    19 -> {
      val state = p1 as ListItemTwoRowCV.State
      state.marginTitleText = Rectangle(left = Spacing.x0, bottom = Spacing.x4)
      state.marginSubTitleText = Rectangle(left = Spacing.x0)
      state.componentPadding = Rectangle(Spacing.x16)
      Unit
    }
    20 -> {
      (p1 as ButtonGroupCV.State).isPrimaryButtonEnabled = false
      Unit
    }
    21 -> {
      p1 as View
      Unit
    }
    22 -> {
      p1 as View
      Unit
    }
    23 -> {
      (p1 as DividerCV.State).componentMargin = Rectangle(top = Spacing.x12)
      Unit
    }
    24 -> {
      (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.DASH
      Unit
    }
    25 -> {
      p1 as DividerCV.State
      Unit
    }
    26 -> {
      (p1 as ButtonCV.State).isEnabled = true
      Unit
    }
    27 -> {
      (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.DASH
      Unit
    }
    28 -> {
      val state = p1 as LinearProgressCV.State
      state.animateProgress = true
      // Progress starts at zero with fixed 0% and 100% labels at each end, and animation is
      // enabled.
      state.progressValue = 0
      state.leftDescription = "0%"
      state.rightDescription = "100%"
      Unit
    }
    else -> {
      (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.STRAIGHT
      // The default branch gives a straight divider, the same as id 14.
      Unit
    }
  }
}
