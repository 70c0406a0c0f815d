/*
 * Handles updates from the free text review screen's live data, choosing the handler by the type
 * fixed at construction. Types 0 and 2 pass ApiResponse values to the view model's upload and send
 * handlers, 1 passes a MediaResponse to the activity, and any other type shows the ending modal
 * whatever the value is.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity

class FreeTextReviewObserver(
  private val activity: FreeTextReviewActivity,
  // Selects which live data this observer handles
  private val type: Int
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (type) {
      0 -> {
        // A null update is ignored for this type.
        val it: ApiResponse? = (value as ApiResponse?)
        if (it != null) {
          activity.viewModel.handleUploadImage(it)
        }
      }
      // The value must be a non-null MediaResponse, because the cast has no null check.
      1 -> activity.handlePhotoUploaded(value as MediaResponse)
      2 -> {
        val it: ApiResponse? = (value as ApiResponse?)
        if (it != null) {
          activity.viewModel.handleSendReview(it)
        }
      }
      else -> activity.showEndingReviewModal()
    }
  }
}
