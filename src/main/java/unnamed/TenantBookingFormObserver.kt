/*
 * Applies LiveData updates for the tenant booking form to the activity's views and view model. One
 * instance is built per switchingField, and each instance observes one stream. Several cases cast
 * non-nullably and throw on null, while others treat null as false or skip it. The document-upload
 * cases move the uploader state to LOADING, then to a result or EMPTY, and they record a finish
 * time in the second slot of the matching timing array.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.nullIfEmpty
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import com.weldelin.dabang.feature.bookingstaysetting.models.BSSDocumentModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

// Shared observer of the booking form; switchingField selects which observed value is handled.
class TenantBookingFormObserver(val activity: TenantBookingFormActivity, val switchingField: Int) : Observer<Any?> {
    /**
     * Any switchingField above 12, or below 0, goes to the flash-sale handler in the else branch.
     */
    override fun onChanged(value: Any?) {
        when (switchingField) {
            0 -> {
                val isLoading = value as Boolean?
                val bookingLoadingCv = activity.binding.bookingLoadingCv
                // Null counts as false, so the booking loader is hidden.
                bookingLoadingCv.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val message = value as String?
                if (message.equals("Kost tidak ditemukan", true)) {
                    // Runs SplashLifecycleAction with code 21 through UtilsHelper after 1000 ms.
                    UtilsHelper.makeHandler(1000L, SplashLifecycleAction(activity, 21))
                }
            }
            2 -> {
                val state = value as UIViewState?
                val contentView = activity.binding.contentView
                // Content is shown only for SUCCESS. LOADING, ERROR-like states and null all hide
                // it.
                contentView.visibility = if (state == UIViewState.SUCCESS) View.VISIBLE else View.GONE
                val loadingCv = activity.binding.loadingCv
                // The inner loader is always hidden first. Any state other than LOADING or
                // SUCCESS, including null, reveals the empty state, and this branch never hides it
                // again.
                loadingCv.gone()
                when (state) {
                    UIViewState.LOADING -> activity.setLoadingView()
                    UIViewState.SUCCESS -> activity.setSuccessView()
                    else -> {
                        val emptyStateCV = activity.binding.emptyStateCV
                        emptyStateCV.visible()
                    }
                }
            }
            3 -> {
                val response = value as ApiResponse
                activity.viewModel.handleTenantDraftPriceApiResponse(activity, response)
            }
            4 -> {
                // Null is handled like false and goes down the finished path.
                val isUploading = value as Boolean?
                if (isUploading == true) {
                    activity.viewModel.identityUploaderState.setValue(UploaderState.LOADING)
                } else {
                    // The document URL is read before updateIDUploaderState runs. The end time is
                    // recorded only if that URL is non-null and non-empty, so a finished upload
                    // with no image leaves slot 1 as it was.
                    val imageUrl = activity.viewModel.identifierDoc?.imageUrl
                    activity.viewModel.updateIDUploaderState()
                    if (imageUrl?.nullIfEmpty() != null) {
                        activity.viewModel.startEndUploadKTP[1] = System.currentTimeMillis()
                    }
                }
            }
            5 -> {
                // A null response is skipped, so the ID upload handler only ever sees real
                // responses.
                val response = value as ApiResponse?
                val viewModel = activity.viewModel
                if (response != null) {
                    viewModel.handleUploadIDResponse(response)
                }
            }
            6 -> {
                val response = value as ApiResponse
                // Statuses other than these three leave the family uploader state unchanged.
                when (response.status) {
                    StatusApiResponse.LOADING -> {
                        activity.viewModel.familyIdentityUploaderState.setValue(UploaderState.LOADING)
                    }
                    StatusApiResponse.SUCCESS -> {
                        val media = activity.viewModel.getPlainResponseMedia(response).media
                        // If the response has no media, the document is still replaced, with every
                        // field null.
                        activity.viewModel.familyDoc = BSSDocumentModel(media?.id, media?.url?.small, media?.url?.medium, media?.url?.large)
                        activity.viewModel.updateFamilyIDUploaderState()
                        // The end time is stamped only on success, so an error leaves the earlier
                        // timing in place.
                        activity.viewModel.startEndUploadKK[1] = System.currentTimeMillis()
                    }
                    StatusApiResponse.ERROR -> {
                        activity.viewModel.familyIdentityUploaderState.setValue(UploaderState.EMPTY)
                        activity.viewModel.uploadErrorMessage.setValue(response.errorMessage)
                    }
                }
            }
            7 -> {
                val response = value as ApiResponse
                when (response.status) {
                    StatusApiResponse.LOADING -> {
                        activity.viewModel.marriageIdentityUploaderState.setValue(UploaderState.LOADING)
                    }
                    StatusApiResponse.SUCCESS -> {
                        // Mirrors the family-document flow for the marriage document, using its
                        // own uploader state, document and timing array.
                        val media = activity.viewModel.getPlainResponseMedia(response).media
                        activity.viewModel.marriedDoc = BSSDocumentModel(media?.id, media?.url?.small, media?.url?.medium, media?.url?.large)
                        activity.viewModel.updateMarriageIDUploaderState()
                        activity.viewModel.startEndUploadMarriageDoc[1] = System.currentTimeMillis()
                    }
                    StatusApiResponse.ERROR -> {
                        activity.viewModel.marriageIdentityUploaderState.setValue(UploaderState.EMPTY)
                        activity.viewModel.uploadErrorMessage.setValue(response.errorMessage)
                    }
                }
            }
            8 -> {
                // A null message throws here, because the cast is non-nullable.
                val message = value as String
                activity.updateDocumentError(message, true)
            }
            9 -> {
                val response = value as ApiResponse
                activity.viewModel.handleCheckoutApiResponse(response)
            }
            10 -> {
                val response = value as ApiResponse
                activity.viewModel.handlePostDraftBookingApiResponse(response)
            }
            11 -> {
                // The emitted value is ignored, and any emission counts as a saved draft.
                activity.draftSaved()
            }
            12 -> {
                // Only true opens the preview and marks it as the last edited section. Null
                // throws.
                if (value as Boolean) {
                    activity.viewModel.lastEditedSection = "Preview"
                    activity.openPreviewBookingPage()
                }
            }
            else -> {
                val response = value as ApiResponse
                activity.viewModel.handleFlashSaleRunningApiResponse(activity, response)
            }
        }
    }
}
