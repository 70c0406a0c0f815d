/*
 * Acts as one callable object whose behaviour is picked by dispatchId, which is set at
 * construction and never changes. Most branches only cast the argument and return Unit. Others
 * fill in a component state, add a constraint, read from an SQLite statement, or disconnect from
 * Sendbird. Any dispatchId outside 0 to 28 falls to the else branch, which expects an
 * IllustrationCV.State. The argument must match the branch's type, or the cast throws.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.core.feature.FeatureTenantBackgroundCheckerReflection
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.icon.NavigationIcon
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.views.roomowner.UpgradeWaitingListItemCV
import com.sendbird.android.exception.SendbirdException

class ComponentBindingLambda(val dispatchId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (dispatchId) {
      0 -> {
        // The cast is the only effect here: a non-Boolean or null argument throws, and otherwise
        // the value is ignored.
        p1 as Boolean
        return Unit
      }
      1 -> {
        p1 as Boolean
        return Unit
      }
      2 -> {
        p1 as Boolean
        return Unit
      }
      3 -> {
        p1 as Boolean
        return Unit
      }
      4 -> {
        p1 as DividerCV.State
        return Unit
      }
      5 -> {
        p1 as View
        return Unit
      }
      6 -> {
        p1 as FeatureTenantBackgroundCheckerReflection.TenantProfileCheckerActivityArgs
        // The args are only checked for type and are not passed to the new activity instance that
        // is returned.
        return TenantProfileCheckerActivity()
      }
      7 -> {
        p1 as DividerCV.State
        return Unit
      }
      8 -> {
        p1 as DividerCV.State
        return Unit
      }
      9 -> {
        p1 as DividerCV.State
        return Unit
      }
      10 -> {
        val state = p1 as UpgradeWaitingListItemCV.State
        // Sets a Spacing.x16 margin, zero padding and a fixed image URL on the waiting-list item
        // state.
        state.componentMargin = Rectangle(Spacing.x16)
        state.imageUrl = "https://cdn.example/assets/_external-use/waiting-list/blurred-section.png"
        state.componentPadding = Rectangle(Spacing.x0)
        return Unit
      }
      11 -> {
        p1 as View
        return Unit
      }
      12 -> {
        p1 as DividerCV.State
        return Unit
      }
      13 -> {
        p1 as DividerCV.State
        return Unit
      }
      14 -> {
        val state = p1 as ButtonTnCGroupCV.State
        state.buttonLoading = false
        return Unit
      }
      15 -> {
        // The constraint lives only in this ConstraintSet until the set is applied to a layout.
        val set = p1 as ConstraintSet
        // pin the tooltip arrow to the parent's end edge
        set.connect(com.weldelin.dabang.lib.ui.component.R.id.arrowImageView, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END, Spacing.x16.value)
        return Unit
      }
      16 -> {
        p1 as Int
        return Unit
      }
      17 -> {
        val state = p1 as ImageHolder.State
        // Branches 17 and 19 both choose the down icon and 18 the up icon; only 19 also sets a
        // tint and a large size.
        state.imageDrawable = NavigationIcon.DROPDOWN_DOWN
        return Unit
      }
      18 -> {
        val state = p1 as ImageHolder.State
        state.imageDrawable = NavigationIcon.DROPDOWN_UP
        return Unit
      }
      19 -> {
        val state = p1 as ImageHolder.State
        state.imageDrawable = NavigationIcon.DROPDOWN_DOWN
        state.imageTint = ColorPalette.MINE_SHAFT
        state.imageSize = IconSize.LARGE
        return Unit
      }
      20 -> {
        p1 as MamiPhotoGuideModalCV.State
        return Unit
      }
      21 -> {
        val state = p1 as DividerCV.State
        // Branches 21, 22 and 24 give a straight divider and 23 a dashed one, while the other
        // DividerCV branches leave the state as it is.
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        return Unit
      }
      22 -> {
        val state = p1 as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        return Unit
      }
      23 -> {
        val state = p1 as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.DASH
        return Unit
      }
      24 -> {
        val state = p1 as DividerCV.State
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        return Unit
      }
      25 -> {
        // Returns the Boolean from step(), which is true while a row is available.
        return (p1 as SQLiteStatement).step()
      }
      26 -> {
        // Steps through every row and collects column 0 into a set, so ids 3, 3, 7 give {3, 7}. No
        // rows give an empty set, and toInt keeps only the low 32 bits of each Long.
        return (tableIdsOfInterest@ { statement: SQLiteStatement ->
          buildSet { while (statement.step()) {
            add(statement.getLong(0).toInt())
          }
          }
        })(p1 as SQLiteStatement)
      }
      27 -> {
        // The exception, which may be null, is ignored, so every call ends in a Sendbird
        // disconnect.
        p1 as SendbirdException?
        ConnectionManager.disconnectSendbird()
        return Unit
      }
      28 -> {
        p1 as String?
        return Unit
      }
      else -> {
        // Fallback for every other dispatchId: shows the verification-success illustration at 240
        // by 178 dp.
        return (stateCVRectangleExceptBottomSecond@ { it: IllustrationCV.State ->
          it.illustration = Illustration.VERIFICATION_SUCCESS
          it.imageSize = ImageSize.custom(240.dp, 178.dp)
        })(p1 as IllustrationCV.State)
      }
    }
  }
}
