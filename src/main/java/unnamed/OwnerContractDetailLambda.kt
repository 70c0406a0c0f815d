/*
 * Acts as the shared callback object for the owner contract detail screen, with caseId choosing
 * the behaviour and content carrying the string that each case needs. Cases 0 and 1 fill a toast
 * state, anchored to the root content view or to the section list. Cases 2 and 4 launch an
 * activity of the input's class and pass content as an extra, and case 2 expects a result back.
 * Case 3 sets up a reminder modal whose right button is a new instance with case 6, which sends
 * the reminder. Case 5 accepts a contract extension.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

class OwnerContractDetailLambda(
   val activity: OwnerContractDetailActivity,
   val content: String?,
   // Selects which of the screen's callbacks this instance runs.
   val caseId: Int,
) : (Any?) -> Unit {

   /**
    * The two-argument form always builds case 2, the reject-reason launch, and takes its arguments
    * in reversed order.
    */
   constructor(content: String?, activity: OwnerContractDetailActivity) : this(activity, content, 2)

   override fun invoke(input: Any?) {
      val content = this.content;
      val activity = this.activity;
      when (caseId) {
         0 -> {
            val state = input as ToastCV.State;
            state.toastAnchor = activity.findViewById<View>(android.R.id.content);
            state.toastMessage = content;
         }
         1 -> {
            val state = input as ToastCV.State;
            state.toastAnchor = activity.binding.activitySectionList;
            state.toastMessage = content;
         }
         2 -> {
            val target = input as Activity;
            val map = mapOf("extra_contract_req_id" to content);
            activity.launchActivityForResult(target::class, OwnerContractDetailActivity.TO_REJECT_REASON_PAGE, map);
         }
         3 -> {
            val state = input as DefaultModalCV.State;
            state.titleMaxLines = 2;
            state.title = activity.getString(com.weldelin.dabang.core.R.string.title_billing_reminder);
            state.subtitle = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.title_send_payment_reminder);
            state.rightButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_reminder);
            state.leftButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel);
            // The cancel button is given an empty listener, so tapping it triggers no action from
            // this code.
            state.leftButtonOnClickListener = { };
            state.rightButtonOnClickListener = OwnerContractDetailLambda(activity, content, 6);
         }
         4 -> {
            val target = input as Activity;
            val map = mapOf("feature_manage_contract_extra_photo_url" to content);
            activity.launchActivity(target::class, map);
         }
         5 -> {
            val view = input as View;
            // A null content is sent to the view model as an empty string rather than skipped.
            activity.viewModel.ownerAcceptExtendContract(content ?: "");
         }
         else -> {
            val view = input as View;
            // Numeric content is converted, for example "42" sends 42, while null or non-numeric
            // content such as "x" sends null.
            activity.viewModel.sendReminderToTenant(content?.toIntOrNull());
         }
      }
   }
}
