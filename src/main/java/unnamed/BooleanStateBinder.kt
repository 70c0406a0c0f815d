/*
 * Sets one boolean on a receiver whose type and property are chosen by caseId: the database's
 * foreign-key constraint setting, or a flag on a button, image holder, title nav bar or switch
 * state. The receiver is cast to the type its case expects, so a receiver of any other type throws
 * ClassCastException.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV

/**
 * Applies [value] to the receiver that [caseId] selects.
 */
class BooleanStateBinder(val value: Boolean, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // Any caseId outside 0 to 12 falls to the last branch and sets ButtonCV.State.isEnabled.
        when (caseId) {
            0 -> (receiver as SupportSQLiteDatabase).setForeignKeyConstraintsEnabled(value)
            1 -> (receiver as ButtonCV.State).isEnabled = value
            2 -> (receiver as ButtonCV.State).isLoading = value
            // Case 3 maps the boolean to a tint: true gives TUNDORA, false gives MERCURY.
            3 -> (receiver as ImageHolder.State).imageTint =
                if (value) ColorPalette.TUNDORA else ColorPalette.MERCURY
            4 -> (receiver as TitleNavBarCV.State).isInvisibleTitle = value
            5 -> (receiver as ButtonCV.State).isLoading = value
            6 -> (receiver as ButtonCV.State).isEnabled = value
            7 -> (receiver as ButtonCV.State).isEnabled = value
            8 -> (receiver as ButtonCV.State).isLoading = value
            9 -> (receiver as ButtonCV.State).isLoading = value
            10 -> (receiver as SwitchesCV.State).isToggledOn = value
            // Case 11 stores the inverse, so value true disables the switch.
            11 -> (receiver as SwitchesCV.State).isEnabled = !value
            12 -> (receiver as ButtonCV.State).isLoading = value
            else -> (receiver as ButtonCV.State).isEnabled = value
        }
    }
}
