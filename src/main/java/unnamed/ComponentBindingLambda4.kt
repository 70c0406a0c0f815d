/*
 * Maps an integer selector to a callback that takes an untyped argument, casts it to the type that
 * branch expects, and then changes UI component state, creates an activity instance, or runs a
 * database delete. The cast at the start of each branch checks the argument type, so a mismatched
 * object throws ClassCastException before any field is touched. Branches that configure state
 * return Unit, while the reflection branches return a new activity. An arg with no matching
 * branch, such as 14, runs the else branch.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.feature.FeatureMyVoucherReflection
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.lib.core.network.v3.NetworkApi
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

// Each value of arg selects one of several independent binding callbacks.
class ComponentBindingLambda4(val arg: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Values 0 to 5, 9 to 11, 13, 17 and 18 only check the argument's type and return Unit
        // without changing it.
        when(arg){
            0 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            1 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            2 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            3 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            4 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            5 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            // Sets the divider to the straight style. Branch 26 does the same.
            6 -> {
                (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit

            }
            // Creates the activity without reading any field from the arguments, so the cast only
            // rejects arguments of another type. Branches 8 and 12 follow the same pattern.
            7 -> {
                p1 as FeatureMyKosReflection.MyKosInformationActivityArgs
                return MyKosInformationActivity()

            }
            8 -> {
                p1 as FeatureMyKosReflection.MyKosInformationDetailActivityArgs
                return MyKosInformationDetailActivity()

            }
            9 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            10 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            11 -> {
                p1 as RectangleSkeletonCV.State
                return Unit

            }
            12 -> {
                p1 as FeatureMyVoucherReflection.MyVoucherActivityArgs
                return MyVoucherActivity()

            }
            13 -> {
                p1 as VoucherModel
                return Unit

            }
            15 -> {
                (p1 as DividerCV.State).componentPadding = Rectangle(Spacing.x16)
                return Unit

            }
            // Adds a top margin of x16 and sets the divider height from the raw value of the x4
            // spacing. Branch 23 repeats this exactly.
            16 -> {
                (p1 as DividerCV.State).componentMargin = Rectangle(top = Spacing.x16); p1.dividerHeight = Spacing.x4.value
                return Unit

            }
            17 -> {
                p1 as DividerCV.State
                return Unit

            }
            18 -> {
                p1 as DividerCV.State
                return Unit

            }
            // Pads left, right and bottom by x16 and leaves the top at the Rectangle default.
            19 -> {
                (p1 as DividerCV.State).componentPadding = Rectangle(left = Spacing.x16, right = Spacing.x16, bottom = Spacing.x16)
                return Unit

            }
            20 -> {
                (p1 as DividerCV.State).componentPadding = Rectangle(Spacing.x16, Spacing.x12, Spacing.x16)
                return Unit

            }
            // Clears the field by assigning an empty string.
            21 -> {
                (p1 as InputFieldCV.State).inputText = ""
                return Unit

            }
            22 -> {
                (p1 as ButtonCV.State).isEnabled = false
                return Unit

            }
            23 -> {
                (p1 as DividerCV.State).componentMargin = Rectangle(top = Spacing.x16); p1.dividerHeight = Spacing.x4.value
                return Unit

            }
            // Configures a medium blue information glyph. Branch 25 instead sets a small tundora
            // bill icon, assigning the same three fields in a different order.
            24 -> {
                (p1 as ImageHolder.State).imageDrawable = BasicIcon.INFORMATION_ROUND_GLYPH; p1.imageSize = IconSize.MEDIUM; p1.imageTint = ColorPalette.SCIENCE_BLUE
                return Unit

            }
            25 -> {
                (p1 as ImageHolder.State).imageTint = ColorPalette.TUNDORA; p1.imageSize = IconSize.SMALL; p1.imageDrawable = BasicIcon.BILL
                return Unit

            }
            26 -> {
                (p1 as DividerCV.State).dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit

            }
            // Deletes every row of the notification table through a prepared statement. step runs
            // it once, and the finally block closes the statement whether step returns or throws.
            27 -> {
                val _connection: SQLiteConnection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM notification")
                try {
                        _stmt.step()
                        return Unit
                } finally {
                        _stmt.close()
                }
            }
            // Replaces the row's right icon with a newly built small chevron-right holder instead
            // of changing the existing one.
            28 -> {
                (p1 as ListItemOneRowCV.State).rightIcon = ImageHolder.State().apply { imageDrawable = BasicIcon.CHEVRON_RIGHT; imageSize = IconSize.SMALL }
                return Unit

            }
            else -> {
                (p1 as ListItemOneRowCV.State).rightIcon = ImageHolder.State().apply { imageDrawable = BasicIcon.CHEVRON_UP; imageSize = IconSize.SMALL }
                return Unit

            }
        }
    }
}
