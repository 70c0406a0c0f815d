/*
 * Handles callbacks for the report reason modal, with type choosing the branch: styling a divider,
 * storing typed text, updating or configuring the cancel and send buttons, and handling their
 * clicks. Type 1 rebinds the send button with a type 2 instance, so each text change recomputes
 * whether sending is allowed. The send button starts disabled, and its click (type 6, or any
 * unlisted type) passes the selected reason ids and the text to the state's next click listener
 * before dismissing.
 */
package unnamed

import android.util.DisplayMetrics

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV


class ReportReasonModalLambda(
    val modal: ReportReasonModalCV,
    val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        with(modal) {
            when (type) {
                0 -> (p0 as DividerCV.State).apply {
                    dividerColor = ColorPalette.WHITE
                    // Divider height is a quarter of the display height in pixels, for example
                    // 2400 px gives 600.
                    dividerHeight = DisplayMetrics().also {
                        requireActivity().windowManager.defaultDisplay.getMetrics(it)
                    }.let { it.heightPixels / 4 }
                }
                1 -> {
                    inputText = p0 as String
                    binding.sendButtonCV.bind(ReportReasonModalLambda(this, type = 2))
                }
                2 -> (p0 as ButtonCV.State).apply {
                    // Enabled only with at least 50 characters typed and one or more reasons
                    // selected; a missing edit text or text counts as length 0.
                    isEnabled = editText?.text?.length.or0() >= 50 && reasonIds.isNotEmpty()
                }
                3 -> (p0 as ButtonCV.State).apply {
                    componentMargin = Rectangle(
                        Spacing.x16,
                        Spacing.x16,
                        Spacing.x8,
                        Spacing.x16,
                    )
                    buttonText = getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel)
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    onClickListener = ReportReasonModalLambda(modal, type = 5)
                }
                4 -> (p0 as ButtonCV.State).apply {
                    componentMargin = Rectangle(
                        Spacing.x8,
                        Spacing.x16,
                        Spacing.x16,
                        Spacing.x16,
                    )
                    buttonText = getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_title_send)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    isEnabled = false
                    onClickListener = ReportReasonModalLambda(modal, type = 6)
                }
                5 -> dismiss()
                else -> {
                    // The listener is optional; the modal is dismissed whether or not it is set.
                    state.nextClickListener?.invoke(reasonIds, inputText)
                    dismiss()
                }
            }
        }
    }
}
