/*
 * Handles the callbacks of a kost list item through one function object whose integer action picks
 * the behaviour: configuring a delete button's state, deleting, toggling hidden state, starting
 * the auto-booking onboarding screen, passing a chosen time filter on, or styling a label. The
 * button-state actions install another instance of this class as the click listener, so a later
 * click re-enters dispatchInvoke with a View and a different action. Each branch casts data to the
 * type it expects, so the wrong kind of data throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.LimitingGoldPlusEnum
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity

// One class for several kost item callbacks: the action picks button binding, click handling or label binding.
class PropertyKostClickListener(
    private val item: PropertyKostItem,
    private val action: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        dispatchInvoke(data)
    }

    /**
     * Returns the branch result only for action 4; every other branch yields Unit, and invoke
     * ignores the result either way.
     */
    private fun dispatchInvoke(data: Any?): Any? {
        return when (action) {
            0 -> {
                // Actions 0 and 8 set up the same medium tertiary delete button, enabled only with
                // the delete permission; they differ only in which click action they attach.
                data as ButtonCV.State
                data.buttonText = item.context.getString(R.string.action_delete_kost)
                data.buttonSize = ButtonCV.ButtonSize.MEDIUM
                data.buttonType = ButtonCV.ButtonType.TERTIARY
                data.buttonWidth = Spacing.x0.value
                data.componentMargin = Rectangle(
                    Spacing.x0,
                    Spacing.x0,
                    Spacing.x4,
                    Spacing.x0
                )
                data.isEnabled = item.isHavingPermission(LimitingGoldPlusEnum.DELETE_KOS.value)
                // The cast is unchecked; at runtime both are one-argument functions, so the
                // clicked View reaches action 1 as data.
                data.onClickListener = PropertyKostClickListener(item, 1) as (View) -> Unit
                Unit
            }
            1 -> {
                // Actions 1 and 2 delete straight away with no confirmation.
                data as View
                item.deleteKost()
                Unit
            }
            2 -> {
                data as View
                item.deleteKost()
                Unit
            }
            3 -> {
                data as View
                val activity = item.context as Activity
                // The result comes back to the activity's onActivityResult with request code 27,
                // which the receiver must match; item.context must be an Activity or the cast
                // throws.
                activity.startActivityForResult(
                    OnBoardingAutoBbkActivity.newIntent(
                        activity,
                        redirectionSource = RedirectionSourceBookingEnum.MY_ADS.source
                    ),
                    27
                )
                Unit
            }
            4 -> PropertyKostItem.onFilterTimeSelected(item, data as DropdownItem)
            5 -> {
                data as View
                // A null kostData or hidden value counts as not hidden, so the kost gets hidden.
                if (item.kostData?.hidden == true) {
                    item.showKost()
                } else {
                    item.hideKost()
                }
                Unit
            }
            6 -> {
                data as View
                val kostData = item.kostData
                // Promoted kosts are not deleted; a dialog is shown instead, with its positive
                // button wired to a DialogClickListener given action 8.
                if (kostData != null && kostData.isPromoted) {
                    AlertDialog.Builder(item.context)
                        .setTitle(item.context.getString(R.string.title_cannot_remove_kos))
                        .setMessage(
                            item.context.getString(
                                R.string.msg_format_delete_unverified_kos,
                                item.kostData?.roomName
                            )
                        )
                        .setPositiveButton(
                            item.context.getString(R.string.msg_edit_kos),
                            DialogClickListener(item, 8)
                        )
                        .show()
                } else {
                    item.deleteKost()
                }
                Unit
            }
            7 -> {
                data as View
                if (item.kostData?.hidden == true) {
                    item.showKost()
                } else {
                    item.hideKost()
                }
                Unit
            }
            8 -> {
                data as ButtonCV.State
                data.buttonText = item.context.getString(R.string.action_delete_kost)
                data.buttonSize = ButtonCV.ButtonSize.MEDIUM
                data.buttonType = ButtonCV.ButtonType.TERTIARY
                data.buttonWidth = Spacing.x0.value
                data.componentMargin = Rectangle(
                    Spacing.x0,
                    Spacing.x0,
                    Spacing.x4,
                    Spacing.x0
                )
                data.isEnabled = item.isHavingPermission(LimitingGoldPlusEnum.DELETE_KOS.value)
                data.onClickListener = PropertyKostClickListener(item, 6) as (View) -> Unit
                Unit
            }
            else -> {
                // Any action outside 0 to 8 treats data as a label state and marks it with the red
                // new pill.
                data as LabelCV.State
                data.labelText = item.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.new_label)
                data.labelStyle = LabelCV.LabelStyle.PILL_RED
                Unit
            }
        }
    }
}
