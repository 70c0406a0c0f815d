/*
 * Fills a component state or runs one database lookup, chosen by the kind given at construction,
 * with the stored title and subtitle as the two inputs. Each call casts its argument to the type
 * its kind expects, so an argument of another type throws ClassCastException. Most kinds write
 * styles, colors, margins and the two strings into a UI state and return Unit. Kind 6 instead
 * queries the notification table on a SQLite connection and returns the matching row or null. Any
 * kind above 10 falls through to a text-label state.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.feature.myKos.ui.components.KosRuleCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.DownPaymentPreviewItemCV

class ComponentBinder3(
    private val title: String,
    private val subtitle: String?,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Returns Unit for every kind except 6, whose result is returned from inside the try block.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 sets up an empty-state screen with the no-invoice illustration and clears any
            // button click action.
            0 -> {
                val state: EmptyStateCV.State = p1 as EmptyStateCV.State
                state.backgroundColor = ColorPalette.WHITE
                state.illustration = Illustration.NO_INVOICE
                state.title = title
                state.subtitle = subtitle
                state.buttonOnClickListener = null
            }
            1 -> {
                val state: TextViewCV.State = p1 as TextViewCV.State
                // All three choices test the same isNotBlank condition on the title. For example,
                // title "  " with subtitle "X" shows "X" in Body2Italic with ROSE_MADDER, while a
                // non-blank title is shown in Body2 with DUSTY_GRAY.
                state.text = if (title.isNotBlank()) title else subtitle
                state.textStyle = if (title.isNotBlank()) {
                    com.weldelin.dabang.lib.core.ui.R.style.Body2
                } else {
                    com.weldelin.dabang.lib.core.ui.R.style.Body2Italic
                }
                state.textColor = if (title.isNotBlank()) {
                    ColorPalette.DUSTY_GRAY
                } else {
                    ColorPalette.ROSE_MADDER
                }
            }
            // Kind 2 maps the title to the price key and the subtitle to the price value.
            2 -> {
                val state: DownPaymentPreviewItemCV.State = p1 as DownPaymentPreviewItemCV.State
                state.priceKey = title
                state.priceValue = subtitle
            }
            // Kinds 3 and 7 set the same label/value row: a 16-unit top margin, the title as the
            // label and the subtitle as the value.
            3 -> {
                val state: ItemLabelCV.State = p1 as ItemLabelCV.State
                state.componentMargin = Rectangle(top = Spacing.x16)
                state.labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.labelColor = ColorPalette.TUNDORA
                state.labelText = title
                state.valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.valueColor = ColorPalette.MINE_SHAFT
                state.valueText = subtitle
            }
            // Kinds 4 and 5 set the same rule item: an 8-unit top margin, the title as its name
            // and the subtitle as its icon URL.
            4 -> {
                val state: KosRuleCV.State = p1 as KosRuleCV.State
                state.componentMargin = Rectangle(top = Spacing.x8)
                state.name = title
                state.iconUrl = subtitle
            }
            5 -> {
                val state: KosRuleCV.State = p1 as KosRuleCV.State
                state.componentMargin = Rectangle(top = Spacing.x8)
                state.name = title
                state.iconUrl = subtitle
            }
            6 -> {
                val db: SQLiteConnection = p1 as SQLiteConnection
                val _stmt =
                    db.prepare("SELECT * FROM notification WHERE contract_id = ? AND owner_id = ? LIMIT 1")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, title)
                    _argIndex = 2
                    // A null subtitle throws NullPointerException here, after prepare, and the
                    // finally block still closes the statement.
                    _stmt.bindText(_argIndex, subtitle!!)
                    // Column indexes are looked up by name, so a result missing any of the three
                    // columns throws before any row is stepped.
                    val _columnIndexOfContractId =
                        getColumnIndexOrThrow(_stmt, "contract_id")
                    val _columnIndexOfOwnerId =
                        getColumnIndexOrThrow(_stmt, "owner_id")
                    val _columnIndexOfId =
                        getColumnIndexOrThrow(_stmt, "id")
                    val _result: NotificationClickedTable?
                    if (_stmt.step()) {
                        val _tmpContractId: String
                        _tmpContractId = _stmt.getText(_columnIndexOfContractId)
                        val _tmpOwnerId: String
                        _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _result = NotificationClickedTable(_tmpContractId, _tmpOwnerId, _tmpId)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val state: ItemLabelCV.State = p1 as ItemLabelCV.State
                state.componentMargin = Rectangle(top = Spacing.x16)
                state.labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.labelColor = ColorPalette.TUNDORA
                state.labelText = title
                state.valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.valueColor = ColorPalette.MINE_SHAFT
                state.valueText = subtitle
            }
            8 -> {
                // Kinds 8 and 9 both set a large error alert with the close icon hidden. Only kind
                // 8 adds margins: 12 on top and 16 on each side.
                val state: AlertCV.State = p1 as AlertCV.State
                state.componentMargin = Rectangle(
                    top = Spacing.x12,
                    left = Spacing.x16,
                    right = Spacing.x16
                )
                state.alertTypeSize = AlertTypeSize.LARGE
                state.alertType = AlertType.ERROR_ALERT
                state.isAlertCloseIconVisible = false
                state.alertTitle = title
                state.alertDescription = subtitle
            }
            9 -> {
                val state: AlertCV.State = p1 as AlertCV.State
                state.alertTypeSize = AlertTypeSize.LARGE
                state.alertType = AlertType.ERROR_ALERT
                state.isAlertCloseIconVisible = false
                state.alertTitle = title
                state.alertDescription = subtitle
            }
            10 -> {
                val state: AlertCV.State = p1 as AlertCV.State
                state.alertTitle = title
                // Kind 10 turns a null subtitle into an empty description and leaves the close
                // icon's visibility unchanged.
                state.alertDescription = if (subtitle == null) "" else subtitle
                state.alertTypeSize = AlertTypeSize.LARGE
                state.alertType = AlertType.ERROR_ALERT
            }
            else -> {
                val state: TextViewCV.State = p1 as TextViewCV.State
                state.text = title
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                state.textColor = ColorPalette.EMPEROR
                // Blurring turns on only when the subtitle equals this exact literal, and a null
                // subtitle leaves it off.
                state.isBlurredText = subtitle == "{redacted}"
            }
        }
        return Unit
    }
}
