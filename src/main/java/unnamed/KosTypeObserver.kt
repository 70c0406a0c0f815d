/*
 * Sends each observed value to one dialog or view-model action; caseIndex fixes the branch at
 * construction, and any index outside 0 to 6 handles property detail responses. Each branch casts
 * the untyped value to its own type, so an instance must observe only a source of that type, or
 * the cast throws ClassCastException. Response branches skip null values, while the two Boolean
 * branches read null as false.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.responses.KosTypeResponse

// One observer class serves several LiveData sources of the dialog, chosen by caseIndex.
public class KosTypeObserver(
  public val dialog: KosTypeDialog,
  public val caseIndex: Int,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (caseIndex) {
      0 -> {
        KosTypeDialog.Companion
        val response = value as PropertyResponse?
        if (response != null) {
          val story = response.story
          if (story != null) {
            dialog.viewModel.selectedRoomEntity = story
            // Runs only when both the response and its story are non-null; the story is stored as
            // the selected room before booking starts.
            dialog.bookingAction(dialog.viewModel.selectedRoomId)
          }
        }
      }
      1 -> {
        KosTypeDialog.Companion
        val loadingView = dialog.binding.loadingView
        loadingView.visibility = if (value as Boolean? ?: false) View.VISIBLE else View.GONE
      }
      2 -> {
        KosTypeDialog.Companion
        (value as ApiResponse?)?.let {
          dialog.activityViewModel.handleKosTypeApiResponse(it)
        }
      }
      3 -> {
        KosTypeDialog.Companion
        (value as KosTypeResponse?)?.let {
          // The other kos types are bound only when the response has no error and its kosts list
          // is non-null.
          if (it.error == null) {
            it.kosts?.let {
              dialog.bindAnotherKosTypeView(it)
            }
          }
        }
      }
      4 -> {
        KosTypeDialog.Companion
        dialog.showAnotherKosTypeLoading(value as Boolean? ?: false)
      }
      5 -> {
        KosTypeDialog.Companion
        (value as com.weldelin.dabang.lib.core.network.responses.ApiResponse?)?.let {
          dialog.viewModel.handleRoomBookingApiResponse(it)
        }
      }
      6 -> {
        KosTypeDialog.Companion
        (value as PreviewLoaderResponse?)?.let {
          dialog.goBooking(it)
        }
      }
      else -> {
        KosTypeDialog.Companion
        (value as com.weldelin.dabang.lib.core.network.responses.ApiResponse?)?.let {
          dialog.viewModel.handlePropertyDetailApiResponse(it)
        }
      }
    }
  }
}
