/*
 * Copies fields of a TenantProductLinkCV.State into one child component's state, and target
 * chooses which child. A target of 0 sets the discount image, 1 sets the survey status label, and
 * any other value sets the room-availability text.
 */
package unnamed

import com.weldelin.dabang.feature.chat.component.TenantProductLinkCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class TenantProductLinkBinder(
    val state: TenantProductLinkCV.State,
    val target: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (target) {
            0 -> {
                // Each cast throws ClassCastException if p1 is not the state type that target
                // implies.
                val imageState = p1 as ImageHolder.State
                imageState.imageDrawable = state.discountIcon
                imageState.imageTint = state.discountIconColorTint
            }
            1 -> {
                val labelState = p1 as LabelCV.State
                val tenantSurveyEntity = state.tenantSurveyEntity
                // A missing survey entity leaves the label text null and, through the else branch
                // below, makes the style blue.
                labelState.labelText = tenantSurveyEntity?.statusLabel
                val status = state.tenantSurveyEntity?.status
                // For example, the status "accepted" gives RAINBOW_GREEN, while null or any
                // unlisted status falls through to RAINBOW_BLUE.
                labelState.labelStyle = when (status) {
                    "submitted" -> LabelCV.LabelStyle.RAINBOW_YELLOW
                    "accepted" -> LabelCV.LabelStyle.RAINBOW_GREEN
                    else -> LabelCV.LabelStyle.RAINBOW_BLUE
                }
            }
            else -> {
                val textState = p1 as TextViewCV.State
                textState.text = state.roomAvailable
            }
        }
    }
}
