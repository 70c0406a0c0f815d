/*
 * Fills a modal's State with the content shown when profile data is missing: variant 0 shows the
 * missing-occupation text and every other variant the missing-gender text. Both branches use the
 * same illustration and button text. In both, the right button dismisses the modal and runs the
 * supplied callback, and the modal is non-cancelable and shows no indicator. As a function of
 * State, an instance can be passed wherever a State-configuring lambda is expected.
 */
package unnamed

import android.content.Context
import android.view.View

import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV.State

class EmptyDataModalBuilder(
    private val context: Context,
    private val onRightButtonClick: (View) -> Unit,
    private val variant: Int,
) : Function1<State, Unit> {

    override fun invoke(state: State) {
        state.apply {
            // Any variant other than 0, including unknown values, falls through to the gender
            // text.
            when (variant) {
                OCCUPATION_VARIANT -> {
                    illustration = Illustration.BOOKING_CANNOT
                    title = context.getString(R.string.title_empty_occupation_data)
                    subtitle = context.getString(R.string.subtitle_empty_occupation_data)
                    rightButtonText = context.getString(R.string.action_change_profile)
                    rightButtonDismissOnClick = true
                    rightButtonOnClickListener = onRightButtonClick
                    isCancelable = false
                    showIndicator = false
                }

                else -> {
                    illustration = Illustration.BOOKING_CANNOT
                    title = context.getString(R.string.title_empty_gender_data)
                    subtitle = context.getString(R.string.subtitle_empty_gender_data)
                    rightButtonText = context.getString(R.string.action_change_profile)
                    rightButtonDismissOnClick = true
                    rightButtonOnClickListener = onRightButtonClick
                    isCancelable = false
                    showIndicator = false
                }
            }
        }
    }

    companion object {
        private const val OCCUPATION_VARIANT = 0
    }
}
