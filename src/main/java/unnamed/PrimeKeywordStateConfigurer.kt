/*
 * Fills the state of one of three keyword components on the Prime keyword screen, with mode
 * choosing which one. Each call casts its argument to the state type that its mode expects, so a
 * mismatched state throws ClassCastException. The keyword becomes the button text, or it is
 * formatted into the description of the nearby info alert, or into the list header title beside a
 * search frequency label.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV

internal class PrimeKeywordStateConfigurer(
    val activity: PrimeKeywordActivity,
    val keyword: String,
    val mode: Int,
) : (Any) -> Unit {

    /**
     * Builds a button configurer; keyword comes first here, unlike in the primary constructor, and
     * mode is fixed at 0.
     */
    constructor(keyword: String, activity: PrimeKeywordActivity) : this(activity, keyword, 0)

    // mode 0 configures the button, mode 1 the nearby alert, any other mode the list header row
    override fun invoke(state: Any) {
        when (mode) {
            0 -> {
                (state as ButtonCV.State).apply {
                    componentMargin = Rectangle(Spacing.x16, Spacing.x12)
                    // Stretches the button to the full width of its parent.
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    buttonText = keyword
                    // Clicks go to a PrimeKeywordCallback created with 2.
                    onClickListener = PrimeKeywordCallback(activity, 2)
                }
            }
            1 -> {
                (state as AlertCV.State).apply {
                    componentMargin = Rectangle(Spacing.x16, Spacing.x12, Spacing.x16)
                    alertType = AlertType.INFO_ALERT
                    alertDescription = activity.getString(R.string.keyword_nearby, keyword)
                }
            }
            else -> {
                (state as ListItemOneRowCV.State).apply {
                    componentMargin = Rectangle(Spacing.x16, Spacing.x12, Spacing.x16)
                    // The header row gets only vertical padding.
                    componentPadding = Rectangle(vertical = Spacing.x8)
                    titleCVState.apply {
                        text = activity.getString(R.string.total_top_keywords, keyword)
                        textColor = ColorPalette.TUNDORA
                    }
                    rightTextCVState.apply {
                        text = activity.getString(R.string.search_frequency)
                        // The right-hand label is bold, while both texts share the TUNDORA color.
                        textStyle = R.style.Body1_Bold
                        textColor = ColorPalette.TUNDORA
                    }
                }
            }
        }
    }
}
