/*
 * Dismisses the helper's progress dialog, if there is one, unless its activity is finishing.
 */
package unnamed

import com.weldelin.dabang.helper.ChatHelper

suspend fun dismissProgressDialog(helper: ChatHelper) {
  if (!helper.activity.isFinishing()) {
    helper.progressDialog?.dismiss();
  }
}
