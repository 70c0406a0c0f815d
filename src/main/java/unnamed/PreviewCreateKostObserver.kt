/*
 * Drives the create-kost preview screen from LiveData, and caseIndex chooses the branch. Loading
 * flags toggle the overlay, API responses go to view model handlers, and error strings become
 * snackbars. A preview list fills the adapter and sets the titles, the step indicator and the
 * terms area. The final branch reads a BbkStatusModel: any approved or waiting count submits the
 * kost, and otherwise the bbk onboarding opens.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.createkos.TnCCreateKostModel
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.dormelor.pay.models.BbkStatusModel

class PreviewCreateKostObserver(
    private val activity: PreviewCreateKostActivity,
    private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                val isLoading = t as Boolean?
                if (isLoading != null) {
                    activity.binding.loadingView.isVisible = isLoading
                }
            }
            1 -> {
                val response = t as ApiResponse?
                activity.viewModel.handleSubmitFinalKost(response)
            }
            2 -> {
                val response = t as ApiResponse?
                activity.viewModel.handleGetOwnerStage(response)
            }
            3 -> {
                val isLoading = t as Boolean
                activity.binding.loadingView.isVisible = isLoading
            }
            4 -> {
                val kostPreviewModelList = t as List<Nothing>?
                if (!kostPreviewModelList.isNullOrEmpty()) {
                    activity.binding.mainLayout.isVisible = true
                    // The second argument is true for edit or duplicate flows, the third for a new
                    // kost or a duplicate-new-type flow. A null previewAdapter skips the call.
                    activity.previewAdapter
                        ?.setItemPreviews(kostPreviewModelList, activity.viewModel.isFromEdit || activity.viewModel.isFromDuplicate(), activity.viewModel.isCreateNew() || activity.viewModel.isFromDuplicateNewType())
                    // Edit mode hides the step indicator and shows edit texts; the step indicator,
                    // terms setup and scroll only run outside edit mode.
                    if (activity.viewModel.isFromEdit) {
                        activity.binding.mainStepIndicatorView.isVisible = false
                        activity.binding.titlePreviewTextView.text = activity.getString(R.string.action_edit_kost)
                        activity.binding.descriptionPreviewTextView.text = activity.getString(R.string.msg_description_preview_edit)
                    } else {
                        activity.binding.titlePreviewTextView.text = activity.getString(R.string.msg_add_kos_btn)
                        activity.binding.descriptionPreviewTextView.text = activity.getString(R.string.msg_description_preview)

                        activity.binding.mainStepIndicatorView.isVisible = true
                        // The runnable gets the active step and runs 200 ms after the indicator is
                        // made visible.
                        activity.binding.mainStepIndicatorView.postDelayed(LayoutPositionRunnable(activity.binding, activity.viewModel.getStepActive(), 3), 200L)

                        if (activity.viewModel.isCompleteAllStage()) {
                            // A blank remote config value skips the terms setup, but the scroll
                            // below still runs.
                            val termsJson = RemoteConfig.getString("tnc_create_kost").takeIf { it.isNotBlank() }

                            if (termsJson != null) {
                                try {
                                    // Parsing and all the view setup share one try block, and any
                                    // exception is dropped. If parsing throws, nextActionView is
                                    // not shown.
                                    val tnCCreateKostModel = GSONManager.fromJson<TnCCreateKostModel>(termsJson, TnCCreateKostModel::class.java)

                                    activity.binding.nextActionView.isVisible = true

                                    // When isShow is true, the checkbox handler is bound.
                                    // Otherwise the checkbox and terms text are hidden, and the
                                    // next button is bound directly with Spacing.x0 and true.
                                    if (tnCCreateKostModel.isShow) {
                                        val termsTextView = activity.binding.termsTextView
                                        activity.setupTermsText(termsTextView, tnCCreateKostModel)

                                        activity.binding.checkboxCV.bind(PreviewCreateKostActivityHandler(activity, 0))
                                    } else {
                                        activity.binding.checkboxCV.isVisible = false
                                        activity.binding.termsTextView.isVisible = false

                                        val listener = NextButtonBindListener(Spacing.x0.value, activity, true)
                                        activity.binding.nextButton.bind(listener)
                                    }
                                } catch (ignored: Exception) {
                                }
                            }

                            // Scroll to the bottom once when requested
                            if (activity.viewModel.isNeedScrollToBottom) {
                                // Posting defers the scroll until after this callback returns.
                                activity.binding.mainLayout.post {
                                    activity.binding.mainLayout.fullScroll(View.FOCUS_DOWN)
                                    activity.binding.mainLayout.requestLayout()
                                }
                            }
                        }
                        // The flag is reset on every non-edit update, even when not all stages are
                        // complete and no scroll happened, so a request scrolls at most once.
                        activity.viewModel.isNeedScrollToBottom = false
                    }
                }
            }
            5 -> {
                val errorMessage = t as String?
                if (errorMessage != null) {
                    activity.showSnackbarMessage(errorMessage)
                }
            }
            6 -> {
                val response = t as ApiResponse?
                activity.viewModel.bbkStatusViewModel.handleRoomsInformationStatusResponse(response!!)
            }
            else -> {
                val bbkStatusModel = t as BbkStatusModel?
                if (bbkStatusModel != null && (bbkStatusModel.approve > 0 || bbkStatusModel.waiting > 0)) {
                    activity.viewModel.submitFinalKost()
                } else {
                    activity.openBbkOnboarding()
                }
            }
        }
    }
}
