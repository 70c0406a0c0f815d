/*
 * Runs one of many fixed actions, chosen by caseIndex, on a single untyped argument. Most cases
 * cast the input to a UI component state and set its divider, margin, image or selection fields.
 * Others only check the input's type, and a few compute a value from it. invoke calls
 * dispatchInvoke and drops its result, so a caller sees only the changes made to the passed state
 * object and any exception from a cast that does not match.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.core.ui.components.EntryReviewCV
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import java.util.Locale
import kotlin.collections.IndexedValue
import kotlin.sequences.Sequence

/**
 * caseIndex is fixed at construction, so one instance performs the same branch on every call.
 */
class BookingProgressBinder(val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        dispatchInvoke(input)
    }

    /**
     * An index outside 0..28 falls to the else branch, which needs a CharSequence. Each cast to a
     * non-null type throws when the input is null or of another type, while cases 2, 4, 6 and 20
     * also accept null.
     */
    private fun dispatchInvoke(input: Any?): Any? = when (caseIndex) {
        0 -> (input as Sequence<*>).iterator()
        1 -> (input as Iterable<*>).iterator()
        2 -> input
        3 -> (input as IndexedValue<*>).value
        4 -> input == null
        5 -> {
            val state = input as DividerCV.State
            state.dividerHeight = 4.dp()
            Unit
        }
        6 -> {
            input as GPItemPackageModel?
            Unit
        }
        7 -> {
            input as String
            Unit
        }
        8 -> {
            val state = input as DividerCV.State
            state.componentMargin = Rectangle(left = Spacing.x16)
            state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
            Unit
        }
        9 -> {
            val state = input as DividerCV.State
            state.dividerHeight = Spacing.x4.value
            state.componentMargin = Rectangle(top = Spacing.x12)
            Unit
        }
        10 -> {
            val state = input as DividerCV.State
            state.dividerHeight = Spacing.x4.value
            Unit
        }
        11 -> {
            val state = input as DividerCV.State
            state.dividerHeight = Spacing.x4.value
            Unit
        }
        12 -> {
            input as View
            Unit
        }
        13 -> {
            input as View
            Unit
        }
        14 -> {
            input as View
            Unit
        }
        15 -> {
            val state = input as ImageHolder.State
            state.imageDrawable = CoreR.drawable.ic_check_green_round
            state.imageTint = ColorPalette.SPANISH
            state.imageSize = IconSize.MEDIUM
            Unit
        }
        16 -> {
            val state = input as ImageHolder.State
            state.imageSize = IconSize.SMALL
            state.imageTint = ColorPalette.FLIRT_BRAND
            state.imageDrawable = BasicIcon.CHEVRON_RIGHT
            Unit
        }
        17 -> {
            val state = input as CheckBoxCV.State
            // Flips the current check state, so applying this case twice restores the original
            // value.
            state.isChecked = state.isChecked.not()
            Unit
        }
        18 -> {
            // The state is held as ComponentState, so only the top margin is changed here and the
            // other divider fields keep their values.
            val state: ComponentState = input as DividerCV.State
            state.componentMargin = Rectangle(top = Spacing.x8)
            Unit
        }
        19 -> {
            val state = input as ImageHolder.State
            state.imageDrawable = BasicIcon.BACK
            state.imageTint = ColorPalette.TUNDORA
            state.imageSize = IconSize.MEDIUM
            Unit
        }
        20 -> {
            input as Int?
            Unit
        }
        21 -> {
            input as MamiPhotoGuideModalCV.State
            Unit
        }
        22 -> {
            val state = input as BookingProgressCV.State
            state.selectedPosition = 1
            state.selectedType = HorizontalPointerCV.PointerType.ACTIVE
            Unit
        }
        23 -> {
            val state = input as EntryReviewCV.State
            state.mode = 1
            Unit
        }
        24 -> {
            input as View
            Unit
        }
        25 -> {
            // Formats the byte as two zero-padded lowercase hex digits, with negatives shown as
            // their unsigned value: 10 gives 0a and -1 gives ff.
            val byte = input as Byte
            "%02x".format(*arrayOf<Any?>(byte))
        }
        26 -> {
            val word = input as String
            // Only a lowercase first letter is title-cased, using the default locale, so hello
            // becomes Hello. An empty string or one starting with any other character comes back
            // unchanged.
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        27 -> (input as String).capitalize()
        28 -> {
            val line = input as String
            line
        }
        else -> (input as CharSequence).toString()
    }
}
