/*
 * Fills a two-row list item for a survey kos link: the given title, the kos name from the survey
 * state as subtitle, Body3 title style, zero left margins and a small right button. Mode 0 makes
 * that button primary with the accept label and a listener built with code 3; any other mode makes
 * it secondary with the survey detail label and code 2.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.chat.component.SurveyKosLinkCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV

class SurveyKosLinkBinder(
    private val title: String,
    private val state: SurveyKosLinkCV.State,
    private val view: SurveyKosLinkCV,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Held as nullable, so each getString below yields null button text instead of throwing
        // when no context is present.
        val context: Context? = view.context

        when (mode) {
            0 -> {
                // This local state shadows the field, which is therefore read below as this.state.
                val state = value as ListItemTwoRowCV.State
                state.titleText = title
                // Only the title gets a bottom margin, spacing it from the subtitle beneath it.
                state.marginTitleText = Rectangle(left = Spacing.x0, bottom = Spacing.x4)
                state.marginSubTitleText = Rectangle(left = Spacing.x0)
                state.subtitleText = this.state.kosName
                state.titleCVState.textStyle = R.style.Body3
                state.buttonCVState.apply {
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.SMALL
                }
                state.rightButtonText = context?.getString(R.string.accept)
                state.rightButtonOnClickListener =
                    SurveyKosLinkClickListener(this.state, 3)
            }
            else -> {
                val state = value as ListItemTwoRowCV.State
                state.titleText = title
                state.subtitleText = this.state.kosName
                state.marginTitleText = Rectangle(left = Spacing.x0, bottom = Spacing.x4)
                state.marginSubTitleText = Rectangle(left = Spacing.x0)
                state.titleCVState.textStyle = R.style.Body3
                state.buttonCVState.apply {
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonSize = ButtonCV.ButtonSize.SMALL
                }
                state.rightButtonText = context?.getString(R.string.detail_survey)
                state.rightButtonOnClickListener =
                    SurveyKosLinkClickListener(this.state, 2)
            }
        }
    }

}
