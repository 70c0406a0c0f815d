/*
 * Turns one input object into a side effect or a small result, with the branch chosen by the fixed
 * kind value given at construction. Most branches cast the input to a component State and set its
 * size, colour, style, margin or checked flag, then return Unit. Kinds 5 and 6 return a Boolean
 * emptiness check instead, and kind 18 returns a String. Kind 17 reports errors. Calls share no
 * state beyond kind, so each invoke is independent and the same instance can be reused.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastLoadingItemCV
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.models.KosFacilitiesModel
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.views.ItemSearchSuggestionLoadingCV
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import io.reactivex.exceptions.UndeliverableException
import android.view.View

/**
 * kind is read on every call and never changes; any value other than 0 to 28 falls through to the
 * else branch, which expects a RoomTypeModel.
 */
class ComponentBindingLambda3(
    val kind: Int
) : Function1<Any, Any?> {

    /**
     * Each branch casts input to the type it expects, so a mismatched input throws
     * ClassCastException before any field is set.
     */
    override fun invoke(input: Any): Any? {
        return when (kind) {
            0 -> {
                (input as RectangleSkeletonCV.State).apply {
                    // Skeleton bar of 152 by 24 passed through dp(); kinds 1 and 3 repeat the 242
                    // by 24 bar, and kinds 2 and 4 repeat the 132 by 24 bar.
                    width = 152.dp()
                    height = 24.dp()
                }
                Unit
            }

            1 -> {
                (input as RectangleSkeletonCV.State).apply {
                    width = 242.dp()
                    height = 24.dp()
                }
                Unit
            }

            2 -> {
                (input as RectangleSkeletonCV.State).apply {
                    width = 132.dp()
                    height = 24.dp()
                }
                Unit
            }

            3 -> {
                (input as RectangleSkeletonCV.State).apply {
                    width = 242.dp()
                    height = 24.dp()
                }
                Unit
            }

            4 -> {
                (input as RectangleSkeletonCV.State).apply {
                    width = 132.dp()
                    height = 24.dp()
                }
                Unit
            }

            // Returns true when items is null or has no elements, for example null gives true and
            // a one-element list gives false; kind 6 applies the same test to LandmarkModel.
            5 -> {
                (input as KosFacilitiesModel).items.isNullOrEmpty()
            }

            6 -> {
                (input as LandmarkModel).items.isNullOrEmpty()
            }

            7 -> {
                // Only the cast runs, so this branch checks the type and returns Unit without
                // changing anything; kinds 9, 11, 15, 16, 19, 22 to 24 and the else branch behave
                // the same way.
                input as SQLiteStatement
                Unit
            }

            8 -> {
                (input as ImageHolder.State).apply {
                    // All three image fields are set together: down chevron, small size, TUNDORA
                    // tint.
                    imageDrawable = BasicIcon.CHEVRON_DOWN
                    imageSize = IconSize.SMALL
                    imageTint = ColorPalette.TUNDORA
                }
                Unit
            }

            9 -> {
                input as RectangleSkeletonCV.State
                Unit
            }

            10 -> {
                (input as DividerCV.State).dividerColor = ColorPalette.MERCURY
                Unit
            }

            11 -> {
                input as View
                Unit
            }

            12 -> {
                (input as RoomWaitingListCV.State).isChecked = false
                Unit
            }

            13 -> {
                (input as RoomWaitingListCV.State).isChecked = true
                Unit
            }

            14 -> {
                (input as RadioButtonItemComponent.State).selected = "invalid"
                Unit
            }

            15 -> {
                input as DividerCV.State
                Unit
            }

            16 -> {
                input as String
                Unit
            }

            17 -> {
                (input as Throwable).let { error ->
                    if (error is UndeliverableException) {
                        // The wrapped cause is reported instead of the wrapper; the !! throws
                        // NullPointerException if an UndeliverableException carries no cause.
                        error.cause!!
                    } else {
                        error
                    }
                }.let { throwable ->
                    if (throwable is InterruptedException) {
                        // interrupted work is not reported
                    } else {
                        // Everything except InterruptedException reaches recordException, so an
                        // UndeliverableException wrapping an IOException records the IOException.
                        FirebaseApplication.recordException(throwable)
                    }
                }
                Unit
            }

            // Needs at least two capture groups, or groupValues[2] throws; groupValues ["x",
            // "ff0000", "Hi"] yields <font color="#ff0000">Hi</font>, with the "#" added here.
            18 -> {
                (input as MatchResult).let { match ->
                    "<font color=\"" + "#" + match.groupValues[1] + "\">" +
                        match.groupValues[2] + "</font>"
                }
            }

            19 -> {
                input as View
                Unit
            }

            20 -> {
                (input as SearchBarCV.State).run {
                    // Only the stroke type changes; other search bar fields keep their values.
                    strokeType = SearchBarCV.StrokeType.SHADOW
                }
                Unit
            }

            21 -> {
                (input as DividerCV.State).run {
                    // Straight divider at 4 dp; kinds 26 and 28 set only the straight style and
                    // leave the height as it was.
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                    dividerHeight = 4.dp()
                }
                Unit
            }

            22 -> {
                input as ItemSearchSuggestionLoadingCV.State
                Unit
            }

            23 -> {
                input as ItemSearchSuggestionLoadingCV.State
                Unit
            }

            24 -> {
                input as ItemSearchSuggestionLoadingCV.State
                Unit
            }

            25 -> {
                (input as RectangleSkeletonCV.State).apply {
                    height = 120.dp()
                    // Only the vertical margin is given, at Spacing.x8.
                    componentMargin = Rectangle(vertical = Spacing.x8)
                }
                Unit
            }

            26 -> {
                (input as DividerCV.State).dividerStyle = DividerCV.DividerStyle.STRAIGHT
                Unit
            }

            27 -> {
                (input as KostBroadcastLoadingItemCV.State).apply {
                    // Padding takes two spacing values and margin takes four, with x0 as the
                    // margin's second value.
                    componentPadding = Rectangle(Spacing.x16, Spacing.x12)
                    componentMargin = Rectangle(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16)
                }
                Unit
            }

            28 -> {
                (input as DividerCV.State).dividerStyle = DividerCV.DividerStyle.STRAIGHT
                Unit
            }

            else -> {
                input as RoomTypeModel
                Unit
            }
        }
    }

}
