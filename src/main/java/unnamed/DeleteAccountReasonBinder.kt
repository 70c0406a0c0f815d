/*
 * One function class serves the delete-account reason screen, and caseId picks the branch: 0, 1
 * and the else branch fill component states, 2 validates text, 3 reacts to edits, and 4 and 5
 * handle view clicks. Case 1 installs new binders with caseIds 2 and 3 as the text area's
 * validator and change listener.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountReasonActivity
import com.weldelin.dabang.views.components.SuccessViewCV

class DeleteAccountReasonBinder(
    val activity: DeleteAccountReasonActivity,
    val caseId: Int,
) : (Any?) -> Any? {
  /**
   * Each branch casts p0 to the type its caseId expects, so a mismatched argument throws
   * ClassCastException.
   */
  override fun invoke(p0: Any?): Any? = when (caseId) {
      0 -> {
        val receiver = p0 as TextViewCV.State
        receiver.text = activity.getString(R.string.title_delete_account_reason)
        receiver.textColor = ColorPalette.MINE_SHAFT
        receiver.textStyle = `com`.`weldelin`.`dabang`.`lib`.`core`.`ui`.R.style.Heading4
        Unit
      }
      1 -> {
        val receiver = p0 as InputTextAreaCV.State
        receiver.inputDescription = activity.getString(R.string.msg_delete_account_reason)
        receiver.inputHint = activity.getString(R.string.hint_delete_account_reason)
        receiver.inputMaxLength = 300
        receiver.onErrorValidationText = DeleteAccountReasonBinder(activity, 2) as (String) -> String?
        receiver.onAfterTextChangedListener = DeleteAccountReasonBinder(activity, 3) as (String) -> Unit
        Unit
      }
      2 -> {
        val p = p0 as String
        activity.validateErrorInputArea(p)
      }
      3 -> {
        val p = p0 as String
        // Only non-empty text is stored as the reason; empty text calls bindSubmitReasonButton
        // with false first and leaves the previously stored reason unchanged.
        if ((p.length > 0)) {
          activity.viewModel.reasonText = p
          activity.bindSubmitReasonButton(true, false)
        } else {
          activity.bindSubmitReasonButton(false, false)
        }
        Unit
      }
      4 -> {
        val p = p0 as View
        activity.hideKeyboard()
        val viewModel = activity.viewModel
        // Logged-in owners submit their owner id, everyone else the user id, and a null stored
        // reason is sent as an empty string.
        val ownerId = if (DormeLorSession.isLoggedInOwner) DormeLorSession.ownerId.toString() else DormeLorSession.userId.toString()
        viewModel.submitReason(ownerId, activity.viewModel.reasonText.orEmpty())
        Unit
      }
      5 -> {
        val p = p0 as View
        activity.submitReason()
        Unit
      }
      else -> {
        // Any caseId outside 0 to 5 lands here.
        val receiver = p0 as SuccessViewCV.State
        receiver.title = activity.getString(R.string.title_thank_you)
        receiver.description = activity.getString(R.string.msg_delete_account_success)
        Unit
      }
  }
}
