/*
 * One observer class serves two streams on the delete-account reason screen, and caseId picks the
 * stream. With caseId 0, each non-null ApiResponse goes to the view model's submit-reason handler.
 * With any other caseId, the value is read as a UIViewState that drives the loading view and the
 * switch to the success layout.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountReasonActivity

public class DeleteAccountReasonObserver(private val activity: DeleteAccountReasonActivity, private val caseId: Int) :
    Observer<Any?> {
  public override fun onChanged(value: Any?) {
    if (caseId == 0) {
      // The value must be an ApiResponse or null, or the cast throws; a null response is ignored.
      val response: ApiResponse? = value as ApiResponse?
      if (response != null) {
        this.activity.viewModel.handleSubmitReasonResponse(response)
      }
    } else {
      // A null state, like any state other than loading and success, falls through to else and
      // only hides the loader.
      when (value as UIViewState?) {
        UIViewState.VIEW_STATE_LOADING -> {
          this.activity.binding.loadingView.visible()
        }

        UIViewState.SUCCESS -> {
          // The deletion went through (the view model's SUCCESS): the reason inputs are hidden, the
          // thank-you view is shown and local data is cleared before the loader hides.
          this.activity.bindSubmitReasonButton(false, true)
          this.activity.binding.run {
            titleReasonCV.gone()
            inputReasonCV.gone()
            successViewCV.visible()
            successViewCV.bind { DeleteAccountReasonBinder(activity, 6)(this) }
          }
          this.activity.clearLocalData()
          this.activity.binding.loadingView.gone()
        }

        else -> {
          this.activity.binding.loadingView.gone()
        }
      }
    }
  }
}
