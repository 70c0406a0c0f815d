/*
 * Applies one int to a target object whose type depends on kind: a SQLite database setting, or a
 * UI component state such as an image, badge, text, divider or progress bar. The caller picks kind
 * when building the binder, and each invoke casts its argument to the type that kind expects. Most
 * kinds write fields and return Unit, kind 2 returns a query result, and kinds 13 and 27 only
 * throw.
 */
package unnamed

import android.view.Gravity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.utils.CalendarUtils

// Applies one int value to a database or component state; kind selects the target
class IntValueBinder(
    val size: Int,
    val kind: Int
) : (Any?) -> Any {

    /**
     * Results come from a when over kind. Only kind 2 returns a value of its own, and every other
     * completed branch falls through to Unit. Passing an object of the wrong type for the kind
     * throws ClassCastException at the cast.
     */
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> (it as SupportSQLiteDatabase).setMaxSqlCacheSize(size)
            1 -> (it as SupportSQLiteDatabase).version = size
            // Returns the Boolean from needUpgrade instead of Unit.
            2 -> return (it as SupportSQLiteDatabase).needUpgrade(size)
            // Kinds 3 and 5 behave the same: a medium image whose drawable is size.
            3, 5 -> {
                val state = it as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageDrawable = size
            }
            // Kinds 4 and 6 share a red badge that shows size as its value.
            4, 6 -> {
                val state = it as BadgeCounterCV.State
                state.badgeType = BadgeCounterCV.BadgeType.RED
                state.value = size
            }
            // In kinds 7 to 10, size is the tint and the drawable is fixed by kind. Kinds 7 and 9
            // share the same icon.
            7, 9 -> {
                val state = it as ImageHolder.State
                state.imageDrawable = BasicIcon.DELIVER
                state.imageTint = size
                state.imageSize = IconSize.SMALL
            }
            8 -> {
                val state = it as ImageHolder.State
                state.imageDrawable = BasicIcon.CHECKMARK
                state.imageTint = size
                state.imageSize = IconSize.SMALL
            }
            10 -> {
                val state = it as ImageHolder.State
                state.imageDrawable = BasicIcon.TIME
                state.imageTint = size
                state.imageSize = IconSize.SMALL
            }
            // Builds a new ImageHolder.State each call and sets it as rightIcon, replacing any
            // icon already there.
            11 -> {
                val state = it as ListItemOneRowCV.State
                val icon = ImageHolder.State()
                icon.imageDrawable = size
                icon.imageTint = ColorPalette.TUNDORA
                icon.imageSize = IconSize.MEDIUM
                state.rightIcon = icon
            }
            12, 23, 24 -> (it as BadgeCounterCV.State).value = size
            // Kind 13 never returns normally, and size appears in the message as the index.
            13 -> throw IndexOutOfBoundsException("Collection doesn't contain element at index $size.")
            14 -> {
                val state = it as TextViewCV.State
                // size is passed to CalendarUtils.getShortDayName, and its result becomes the
                // label text.
                state.text = CalendarUtils.getShortDayName(size)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label3
                state.textGravity = Gravity.CENTER
            }
            15 -> {
                val state = it as TextViewCV.State
                state.text = size.toString()
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                state.textGravity = Gravity.CENTER
                // Rectangle gets two positional spacing values here, unlike the named bottom
                // argument in kinds 16 and 22.
                state.componentPadding = Rectangle(Spacing.x0, Spacing.x24)
            }
            16, 22 -> {
                val state = it as DividerCV.State
                // Only 0 hides the divider, and any other value, negatives included, gives 1.dp.
                // For example, size 7 gives 1.dp and size 0 gives 0.dp.
                if (size == 0) {
                    state.dividerHeight = 0.dp
                } else {
                    state.dividerHeight = 1.dp
                }
                state.componentMargin = Rectangle(
                    bottom = Spacing.x16
                )
            }
            17 -> (it as ImageHolder.State).imageDrawable = size
            // Unlike kinds 16 and 22, size is stored as the height directly, with no dp
            // conversion.
            18, 19, 20, 21 -> (it as DividerCV.State).dividerHeight = size
            25 -> {
                val state = it as LinearProgressCV.State
                // Animation is switched on before the value is set, so the new progress value is
                // shown animated.
                state.animateProgress = true
                state.progressValue = size
            }
            26 -> {
                val state = it as ImageHolder.State
                state.imageDrawable = size
                state.imageTint = ColorPalette.TUNDORA
                state.imageSize = IconSize.MEDIUM
            }
            // Kind 27 always throws, like kind 13, with size as the reported index.
            27 -> throw IndexOutOfBoundsException("Sequence doesn't contain element at index $size.")
            28 -> {
                val state = it as ImageHolder.State
                state.imageSize = IconSize.LARGE
                state.imageDrawable = BasicIcon.MALE_1
                state.imageTint = size
            }
            else -> {
                // Every kind not listed, including 29 and above and any negative kind, ends here
                // as a large tinted icon.
                val state = it as ImageHolder.State
                state.imageSize = IconSize.LARGE
                state.imageDrawable = BasicIcon.FEMALE_1
                state.imageTint = size
            }
        }
        return Unit
    }
}
