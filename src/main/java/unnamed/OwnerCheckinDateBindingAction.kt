/*
 * Drives the owner check-in date modal's save buttons through one function type chosen by kind.
 * Kinds 0 and 1 style a ButtonCV.State as a large save button, secondary or primary, and install a
 * new instance with kind 2 or 3 as its click listener. Those click kinds, and any other value,
 * hand the modal's selected calendar to the optional callback, then dismiss the modal.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.core.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

internal class OwnerCheckinDateBindingAction(
    private val onDateSelected: ((Any?) -> Unit)?,
    private val modalView: OwnerCheckinDateSettingsModalCV,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(`object`: Any) {
        when (kind) {
            0 -> `object`.let {
                // Kinds 0 and 1 throw ClassCastException unless given a ButtonCV.State.
                it as ButtonCV.State
                with(OwnerCheckinDateSettingsModalCV.Companion) {
                    it.buttonText = modalView.requireContext().getString(R.string.action_save)
                    val resources = modalView.requireContext().resources
                    // When resources is null the width falls back to 0.dp(); otherwise the
                    // dimension is truncated to Int.
                    it.buttonWidth = if (resources != null) resources.getDimension(R.dimen.dabang_0dp).toInt() else 0.dp()
                    it.buttonType = ButtonCV.ButtonType.SECONDARY
                    it.buttonSize = ButtonCV.ButtonSize.LARGE
                    // The listener shares this callback and modal, so the calendar is read at
                    // click time, not when the button is bound.
                    it.onClickListener = OwnerCheckinDateBindingAction(
                        onDateSelected,
                        modalView,
                        kind = 2
                    )
                }
            }
            1 -> `object`.let {
                it as ButtonCV.State
                with(OwnerCheckinDateSettingsModalCV.Companion) {
                    it.buttonText = modalView.requireContext().getString(R.string.action_save)
                    val resources = modalView.requireContext().resources
                    it.buttonWidth = if (resources != null) resources.getDimension(R.dimen.dabang_0dp).toInt() else 0.dp()
                    it.buttonType = ButtonCV.ButtonType.PRIMARY
                    it.buttonSize = ButtonCV.ButtonSize.LARGE
                    it.onClickListener = OwnerCheckinDateBindingAction(
                        onDateSelected,
                        modalView,
                        kind = 3
                    )
                }
            }
            // Kind 2 and kind 3 (reached through else) share this path; the callback is optional,
            // yet the modal is dismissed whether or not it is set.
            2 -> `object`.let {
                it as View
                with(OwnerCheckinDateSettingsModalCV.Companion) {
                    if (onDateSelected != null) {
                        onDateSelected.invoke(modalView.selectedCalendar)
                    }

                    modalView.dismiss()
                }
            }
            else -> `object`.let {
                it as View
                with(OwnerCheckinDateSettingsModalCV.Companion) {
                    if (onDateSelected != null) {
                        onDateSelected.invoke(modalView.selectedCalendar)
                    }

                    modalView.dismiss()
                }
            }
        }
    }
}
