/*
 * Maps one nullable string onto a target chosen by the integer kind. Most branches cast the
 * argument to a UI component state, set its text along with fixed styling, margins or flags, and
 * return that same mutated object. Kind 5 is different: it returns a changed copy of a home
 * section model and leaves the input untouched. Kind 23 is also different: it queries a SQLite
 * connection and returns a list of rows. The caller must pass an argument whose type matches the
 * kind, or the cast throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.core.utils.formatIDNPhoneNumber
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.PromotedKosTypeModel
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality

/** Applies one string to a component state, section model, compression setup or query; [kind] picks the variant. */
class ComponentBinder2(
    val text: String?,
    val kind: Int,
) : (Any) -> Any {
    /**
     * The result type depends on the branch. It is the mutated input for the apply branches, a new
     * model for kind 5 and a list for kind 23.
     */
    override fun invoke(p1: Any): Any {
        // Local copy so the states' own `text` property does not shadow it inside `apply`.
        val text = this.text
        // Kinds with no branch of their own fall through to the else branch and are treated as a
        // TextViewCV.State. These include 6, negative values and anything above 28.
        return when (kind) {
            // Kinds 0 and 1 apply exactly the same padding, style and colour.
            0 -> (p1 as TextViewCV.State).apply {
                componentPadding = Rectangle(
                    Spacing.x16,
                    Spacing.x12,
                    Spacing.x16,
                    Spacing.x4,
                )
                this.text = text
                this.textStyle = R.style.Body1_Bold
                textColor = ColorPalette.DUSTY_GRAY
            }
            1 -> (p1 as TextViewCV.State).apply {
                componentPadding = Rectangle(
                    Spacing.x16,
                    Spacing.x12,
                    Spacing.x16,
                    Spacing.x4,
                )
                this.text = text
                this.textStyle = R.style.Body1_Bold
                textColor = ColorPalette.DUSTY_GRAY
            }
            2 -> (p1 as LabelCV.State).apply {
                labelText = text
                labelStyle = LabelCV.LabelStyle.RAINBOW_GREY
            }
            3 -> (p1 as TextViewCV.State).apply {
                this.text = text
                this.textColor = ColorPalette.TUNDORA
                this.textStyle = R.style.Title4
                componentMargin = Rectangle(bottom = Spacing.x16)
            }
            4 -> (p1 as ImageHolder.State).apply {
                imageUrl = text
            }
            // The model is copied, not mutated, and a missing promotedKosType is replaced by a
            // default PromotedKosTypeModel before selectedCity is set. For example, text "X" gives
            // selectedCity "X" and LOADING_ITEM, while null text clears selectedCity and gives
            // LOADING.
            5 -> (p1 as HomePageSectionModel).let { model ->
                val currentType = model.promotedKosType ?: PromotedKosTypeModel()
                model.copy(
                    promotedKosType = currentType.copy(selectedCity = text),
                    uiViewState = text?.let { UIViewState.LOADING_ITEM } ?: UIViewState.LOADING,
                )
            }
            7 -> (p1 as TextViewCV.State).apply {
                componentMargin = Rectangle(left = Spacing.x12, right = Spacing.x12)
                this.text = text
                textStyle = R.style.Body2
                textColor = ColorPalette.MINE_SHAFT
            }
            // Besides the description, the warning alert hides its close icon and clears any
            // button text.
            8 -> (p1 as AlertCV.State).apply {
                alertTypeSize = AlertTypeSize.MEDIUM
                alertType = AlertType.WARNING_ALERT
                isAlertCloseIconVisible = false
                alertDescription = text
                alertButtonText = null
            }
            // Only margin, type and description change here; every other alert property keeps
            // whatever the state already held.
            9 -> (p1 as AlertCV.State).apply {
                componentMargin = Rectangle(top = Spacing.x16)
                alertType = AlertType.ERROR_ALERT
                alertDescription = text
            }
            10 -> (p1 as TextViewCV.State).apply {
                componentMargin = Rectangle(top = Spacing.x6)
                this.text = text
                textColor = ColorPalette.TUNDORA
                textStyle = R.style.Body2
            }
            11 -> (p1 as TextViewCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x16)
                textStyle = R.style.Body4
                this.text = text
                textColor = ColorPalette.MINE_SHAFT
                // Line spacing is the numeric value of the x8 spacing token converted to a float.
                lineSpacing = Spacing.x8.value.toFloat()
            }
            12 -> (p1 as TextViewCV.State).apply {
                componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x16,
                    right = Spacing.x16,
                )
                textStyle = R.style.Title4
                this.text = text
                textColor = ColorPalette.MINE_SHAFT
            }
            13 -> (p1 as TextViewCV.State).apply {
                componentMargin = Rectangle(top = Spacing.x24)
                textStyle = R.style.Title4
                this.text = text
                textColor = ColorPalette.MINE_SHAFT
            }
            14 -> (p1 as LabelCV.State).apply {
                labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                this.labelText = text
            }
            // Kinds 15 and 18 behave identically and set only the input text.
            15 -> (p1 as InputFieldCV.State).apply {
                inputText = text
            }
            16 -> (p1 as TextViewCV.State).apply {
                this.text = text
                textColor = ColorPalette.MINE_SHAFT
                textStyle = R.style.Title5
                maxLines = 1
                componentMargin = Rectangle(bottom = Spacing.x4)
            }
            17 -> (p1 as TextViewCV.State).apply {
                this.text = text
                textColor = ColorPalette.TUNDORA
                textStyle = R.style.Body2
                lineSpacing = Spacing.x4.value.toFloat()
            }
            18 -> (p1 as InputFieldCV.State).apply {
                inputText = text
            }
            19 -> (p1 as ButtonCV.State).apply {
                // The button is enabled only while text is null, empty or whitespace-only; any
                // visible character disables it. For example, "  " enables it and "a" disables it.
                isEnabled = text.isNullOrBlank()
            }
            20 -> (p1 as InputFieldCV.State).apply {
                // Null text stays null; any other text goes through the phone-number formatter
                // before it reaches the field.
                inputText = text?.formatIDNPhoneNumber()
            }
            21 -> (p1 as ButtonCV.State).apply {
                // Unlike kind 19, whitespace counts here: null or "" enables the button, but "  "
                // disables it.
                isEnabled = text.isNullOrEmpty()
            }
            22 -> (p1 as AlertCV.State).apply {
                alertType = AlertType.INFO_ALERT
                alertDescription = text
                isAlertBorderLess = true
            }
            // Returns the owner_room rows whose name matches text as a LIKE pattern, each one as
            // an OwnerSearchUpdateTable.
            23 -> (p1 as SQLiteConnection).let { connection ->
                val results = mutableListOf<OwnerSearchUpdateTable>()
                val statement = connection.prepare("SELECT * FROM owner_room WHERE name LIKE ?")
                try {
                    // The text is bound as-is with no added wildcards, so it matches partially
                    // only if it already contains % or _. A null text throws NullPointerException
                    // here, and the finally block still closes the statement.
                    statement.bindText(1, text!!)
                    // Column positions are resolved once, before stepping through rows, and a
                    // missing column throws instead of reading a wrong index.
                    val roomIdIdx = getColumnIndexOrThrow(statement, "room_id")
                    val nameIdx = getColumnIndexOrThrow(statement, "name")
                    val tableIdIdx = getColumnIndexOrThrow(statement, "id")
                    // Each step() that returns true yields one row. No matching rows gives an
                    // empty list, not null.
                    while (statement.step()) {
                        // The id is set separately from the constructor arguments, read from the
                        // id column of the same row.
                        results += OwnerSearchUpdateTable(
                            roomID = statement.getText(roomIdIdx),
                            name = statement.getText(nameIdx),
                        ).also { it.id = statement.getLong(tableIdIdx) }
                    }
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // reading throws.
                    statement.close()
                }
                results
            }
            24 -> (p1 as AvatarCV.State).apply {
                avatarSize = AvatarSize.MEDIUM
                avatarUrl = text
            }
            25 -> (p1 as TextViewCV.State).apply {
                this.text = text
                textStyle = R.style.Body2
                textColor = ColorPalette.TUNDORA
                componentMargin = Rectangle(
                    left = Spacing.x16,
                    right = Spacing.x16,
                    bottom = Spacing.x12,
                )
            }
            26 -> (p1 as LabelCV.State).apply {
                labelText = text
                labelStyle = LabelCV.LabelStyle.RIBBON_RED
            }
            27 -> (p1 as TextViewCV.State).apply {
                this.text = text
                componentMargin = Rectangle(left = Spacing.x16, right = Spacing.x16)
                textStyle = R.style.Body1_Bold
                textColor = ColorPalette.TUNDORA
                lineSpacing = Spacing.x4.value.toFloat()
            }
            28 -> (p1 as AlertCV.State).apply {
                alertType = AlertType.INFO_ALERT
                alertDescription = text
                componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x16,
                    right = Spacing.x16,
                )
            }
            else -> (p1 as TextViewCV.State).apply {
                // The default styling is Body4 text in the brand colour, with margins left
                // unchanged.
                textStyle = R.style.Body4
                this.text = text
                textColor = ColorPalette.BRAND
            }
        }
    }
}
