/*
 * One observer class serves several observed streams of the owner property fragment, and caseId
 * chooses the cast and handler: 0 and 3 pass API responses to the view model, while 1 and the else
 * branch bind active-property responses.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.PropertyActiveResponse
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment

class OwnerPropertyObserver2(
  val fragment: OwnerPropertyFragment,
  val caseId: Int,
) : Observer<Any?> {
  /**
   * Null values are ignored in every case except 2, which logs and reloads anyway.
   */
  override fun onChanged(it: Any?) {
    when (this.caseId) {
        0 -> {
      (it as ApiResponse?)?.let { response -> fragment.viewModel.handleApartmentApiResponse(response) }
      }
        1 -> {
      (it as PropertyActiveResponse?)?.let { response -> fragment.bind(response) }
      }
        2 -> {
      LogHelper.log("test2 ${it as String?}")
      fragment.getOwnerProperty()
      }
        3 -> {
      (it as ApiResponse?)?.let { response -> fragment.viewModel.handleKosApiResponse(response) }
      }
        else -> {
      (it as PropertyActiveResponse?)?.let { response -> fragment.bind(response) }
      }
    }
  }
}
