/*
 * Configures one text block of the tenant privacy-policy view, with the type code choosing which
 * of twelve blocks the TextViewCV state receives. Each branch sets the text from a string resource
 * in the view's context, plus the style and color, and most branches set one spacing rectangle.
 * Codes 0 to 2 give the help heading, the privacy title and the contact email. From 3 on come the
 * introductory privacy description, then bold section titles on even codes 4 to 10, each followed
 * by a gray description. Any code above 10 or below 0 falls to the search-history description.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV

class TenantPrivacyPolicyBinder2(
    private val view: TenantPrivacyPolicyCV,
    private val type: Int
) : Function1<TextViewCV.State, Unit> {
    public override fun invoke(state: TextViewCV.State) {
        when (this.type) {
            0 -> {
                val it = state
                // Only this branch pads the bottom, by Spacing.x4; the spaced branches after it
                // pad or margin the top.
                it.text = this.view.context.getString(R.string.title_ask_need_help)
                it.componentPadding = Rectangle(bottom = Spacing.x4)
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                it.textColor = ColorPalette.MINE_SHAFT
            }
            1 -> {
                val it = state
                // Sets no padding or margin, so those state fields keep whatever values they
                // already had.
                it.text = this.view.context?.getString(R.string.title_privacy)
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                it.textColor = ColorPalette.MINE_SHAFT
            }
            2 -> {
                val it = state
                it.text = this.view.context.getString(R.string.email_mamiteam)
                // Codes 0 and 2 set componentPadding, while codes 3 onward set componentMargin.
                it.componentPadding = Rectangle(top = Spacing.x4)
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                it.textColor = ColorPalette.TUNDORA
            }
            3 -> {
                val it = state
                // Top margins are Spacing.x16 before this description and each bold title, and
                // Spacing.x8 before each gray description, so a title sits closer to the text
                // under it.
                it.componentMargin = Rectangle(top = Spacing.x16)
                // EMPEROR colors only this introductory description; the later descriptions use
                // DUSTY_GRAY.
                it.textColor = ColorPalette.EMPEROR
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                it.text = this.view.context.getString(R.string.description_privacy)
            }
            4 -> {
                val it = state
                // Even codes 4 to 10 share this title styling, Body1_Bold in MINE_SHAFT with a
                // Spacing.x16 top margin; only the string differs.
                it.componentMargin = Rectangle(top = Spacing.x16)
                it.textColor = ColorPalette.MINE_SHAFT
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                it.text = this.view.context.getString(R.string.description_general_information)
            }
            5 -> {
                val it = state
                // Odd codes 5 to 9 and the else branch share this description styling, Body2 in
                // DUSTY_GRAY with a Spacing.x8 top margin.
                it.componentMargin = Rectangle(top = Spacing.x8)
                it.textColor = ColorPalette.DUSTY_GRAY
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                it.text = this.view.context.getString(R.string.description_private_information)
            }
            6 -> {
                val it = state
                it.componentMargin = Rectangle(top = Spacing.x16)
                it.textColor = ColorPalette.MINE_SHAFT
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                it.text = this.view.context.getString(R.string.title_current_personal_information)
            }
            7 -> {
                val it = state
                it.componentMargin = Rectangle(top = Spacing.x8)
                it.textColor = ColorPalette.DUSTY_GRAY
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                it.text = this.view.context.getString(R.string.description_location_information)
            }
            8 -> {
                val it = state
                it.componentMargin = Rectangle(top = Spacing.x16)
                it.textColor = ColorPalette.MINE_SHAFT
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                it.text = this.view.context.getString(R.string.title_dormelor_activity_history)
            }
            9 -> {
                val it = state
                it.componentMargin = Rectangle(top = Spacing.x8)
                it.textColor = ColorPalette.DUSTY_GRAY
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                it.text = this.view.context.getString(R.string.description_dormelor_activity_history)
            }
            10 -> {
                val it = state
                it.componentMargin = Rectangle(top = Spacing.x16)
                it.textColor = ColorPalette.MINE_SHAFT
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                it.text = this.view.context.getString(R.string.title_search_history)
            }
            else -> {
                // Reached for 11 and every unlisted code, including negatives, e.g. type 42 also
                // shows the search-history description.
                val it = state
                it.componentMargin = Rectangle(top = Spacing.x8)
                it.textColor = ColorPalette.DUSTY_GRAY
                it.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                it.text = this.view.context.getString(R.string.description_dormelor_search_history)
            }
        }
    }
}
