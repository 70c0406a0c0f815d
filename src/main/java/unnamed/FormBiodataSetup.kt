/*
 * Runs the biodata form setup in a fixed order, ending with save-button enablement. The marital
 * status spinner is skipped for bookings.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.core.utils.CameraHelper
import com.dormelor.pay.ui.fragments.FormBiodataFragment

suspend fun FormBiodataFragment.setupFormBiodata() {
  setQuestionRecyclerView()
  setupClickListener()
  bindView()
  // The context must be an Activity, or this cast throws.
  cameraHelper = CameraHelper(context as Activity)
  setupQuestionAdapter()
  registerObserver()
  loadAdditionalQuestionIfNotEdit()
  setupJobSpinner(0)
  setupInputValidation()
  if (!viewModel.isForBooking) {
    setupMaritalStatusSpinner(0)
  }
  processProfileIfExist()
  viewModel.setEnableButtonSave()
}
