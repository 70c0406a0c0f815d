/*
 * Sets up the parts of a performance metrics modal, one instance per part. The type picks which
 * state class the argument is cast to and how it is filled from the modal. Types 1 to 5 and the
 * default branch each set up a single list item, alert, button or heading. Type 0 is used as the
 * back button's click handler and closes the modal. Titles and descriptions come from
 * modal.state.informationPerformance, so they stay null when that is null. Strings taken from the
 * modal's context are null when it has no context.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class PerformanceMetricsModalConfigurator(
    val modal: PerformanceMetricsModalCV,
    val type: Int
) : Function1<Any, Unit> {

    /**
     * The argument is cast without a check, so a state of another class for this type throws.
     */
    override fun invoke(state: Any) {
        when (type) {
            0 -> {
                // The clicked view is cast but not otherwise used; only the dismissal has an
                // effect.
                state as View
                modal.dismiss()
            }

            1 -> with(state as ListOwnerMetricsCV.State) {
                componentPadding = Rectangle(Spacing.x16)

                // The metrics are read from the modal's state at the moment this runs.
                metricsPerformance = modal.state.metricsPerformance
            }

            2 -> with(state as ListItemTwoRowCV.State) {
                // A null informationPerformance leaves both texts of this row null.
                titleText = modal.state.informationPerformance?.loginActivityTitle

                subtitleText = modal.state.informationPerformance?.loginActivitySubtitle

                componentMargin = Rectangle(bottom = Spacing.x12)
            }

            3 -> with(state as AlertCV.State) {
                (this as AlertWithCustomIconCV.State).alertIconState = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.PROMOTE
                    imageSize = IconSize.MEDIUM
                }

                // The description text may be null when informationPerformance is absent.
                singleTextState = TextViewCV.State().apply {
                    text = modal.state.informationPerformance?.targetAchievedDescription
                    textStyle = R.style.Body2
                    textColor = ColorPalette.MINE_SHAFT
                }

                componentMargin = Rectangle(Spacing.x16)
            }

            4 -> with(state as ListItemTwoRowCV.State) {
                componentMargin = Rectangle(top = Spacing.x12)

                titleText = modal.state.informationPerformance?.chatReplyTitle

                subtitleText = modal.state.informationPerformance?.chatReplySubtitle
            }

            5 -> with(state as ButtonCV.State) {
                componentMargin = Rectangle(
                    left = Spacing.x16,
                    right = Spacing.x16,
                    bottom = Spacing.x12
                )

                // This is null if the modal has no context at this point.
                buttonText = modal.context?.getString(R.string.back)
                buttonWidth = FrameLayout.LayoutParams.MATCH_PARENT
                buttonType = ButtonCV.ButtonType.PRIMARY

                // A new type-0 instance serves as the click handler and closes the modal.
                onClickListener = PerformanceMetricsModalConfigurator(modal, 0)
            }

            else -> with(state as TextViewCV.State) {
                // This is the default branch: any type other than 0 to 5 styles the heading text.
                text = modal.context?.getString(R.string.youre_performance)
                textStyle = R.style.Heading5
                textColor = ColorPalette.MINE_SHAFT
                componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x12,
                    right = Spacing.x16
                )
            }
        }
    }
}
