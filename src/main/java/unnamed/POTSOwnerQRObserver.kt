/*
 * Applies owner-QR screen updates to POTSOwnerQRActivity, with the branch fixed by the type given
 * at construction. Types 0 and 1 toggle the loading, content and empty views. Types 2 and 3 hand
 * API responses to the view model. Any other type decodes the model's base64 QR code into a bitmap
 * and shows it.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.pots.POTSOwnerQRModel
import com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity

class POTSOwnerQRObserver(private val activity: POTSOwnerQRActivity, private val type: Int) : Observer<Any?> {
  override fun onChanged(data: Any?) {
    when(type) {
      0 -> with(activity) {
        (data as Boolean?)?.also { binding.loadingView.isVisible = it }
        // Showing the loader also clears the empty-view flag.
        if (data == true) viewModel.isEmptyView.value = false
      }
      1 -> with(activity) {
        // A null value counts as not empty, so the content view shows and the empty view hides.
        binding.contentView.isVisible = (data as Boolean?) != true
        binding.emptyView.isVisible = data == true
      }
      2 -> with(activity) {
        viewModel.handleOwnerQRResponse(data as ApiResponse)
      }
      3 -> with(activity) {
        viewModel.handleResetQRResponse(data as ApiResponse)
      }
      else -> with(activity) {
        loadQRCodeImage(viewModel.decodeBase64StringToBitmap((data as POTSOwnerQRModel).base64QrCode))
      }
    }
  }
}
